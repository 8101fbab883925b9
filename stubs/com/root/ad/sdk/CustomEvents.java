// Stand-in for the ad SDK's online switches, which are not here: a switch's value is the Java
// system property of its name, and 0 (off) when that is unset.
package com.root.ad.sdk;

public class CustomEvents {

    public static int getEventSwitch(String name) {
        return Integer.getInteger(name, 0);
    }
}
