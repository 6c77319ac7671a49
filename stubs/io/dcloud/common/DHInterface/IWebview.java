// Stand-in for the DCloud 5+ runtime: the game's page that a feature is called from.
package io.dcloud.common.DHInterface;

import android.app.Activity;

public interface IWebview {
    Activity getActivity();

    void evalJS(String js);
}
