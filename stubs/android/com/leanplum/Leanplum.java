// Stand-in for the Leanplum SDK (Leanplum): there is no Leanplum backend here, so tracked events are dropped.
package com.leanplum;

import java.util.Map;

public class Leanplum {

    private Leanplum() {
    }

    public static void track(String event, Map<String, ?> params) {
        // dropped
    }
}
