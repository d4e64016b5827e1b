package com.telvinor.android.activity.base;

import android.content.Context;

/**
 * A screen of the older kind: it hands out its context and builds its views in initUI.
 */
public interface IView {

    Context getContext();

    void initUI();
}
