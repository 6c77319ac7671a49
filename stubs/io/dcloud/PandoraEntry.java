// Stand-in for the DCloud 5+ runtime's entry activity; the real one boots the runtime and opens the game's pages.
package io.dcloud;

public class PandoraEntry extends android.app.Activity {
}
