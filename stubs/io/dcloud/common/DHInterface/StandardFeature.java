// Stand-in for the DCloud 5+ runtime (a whole host program): the base class of its features.
package io.dcloud.common.DHInterface;

public class StandardFeature {
}
