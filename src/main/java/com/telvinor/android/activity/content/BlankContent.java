package com.telvinor.android.activity.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.databinding.BlankContentBinding;

/**
 * Empty content, for screens of a {@link TakeawayActivity} that only show dialogs or hand over
 * to another app.
 */
public class BlankContent extends TakeawayContent<TakeawayActivity<BlankContent>> {

    private View contentLayout;

    @Nullable
    @Override
    protected View initLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentLayout = BlankContentBinding.inflate(inflater, container, false).getRoot();
        return contentLayout;
    }

    @Override
    public View getContentLayout() {
        return contentLayout;
    }
}
