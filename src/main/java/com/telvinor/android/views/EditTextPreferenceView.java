package com.telvinor.android.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A preference row holding one text field, with an error line under it that shows only while an
 * error is set. The screen that owns it keeps the entered text across recreation, so the field
 * saves no state of its own.
 */
public class EditTextPreferenceView extends LinearLayout {

	private final AppCompatEditText input;
	private final TakeawayTextView error;
	@Nullable
	private TextWatcher changeListener;

	public EditTextPreferenceView(@NonNull Context context) {
		this(context, null);
	}

	public EditTextPreferenceView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EditTextPreferenceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.edit_text_preference_view, this, true);
		input = findViewById(R.id.editTextPreferenceInput);
		error = findViewById(R.id.editTextPreferenceError);
		input.setSaveEnabled(false);
	}

	public void setInputType(int inputType) {
		input.setInputType(inputType);
	}

	/**
	 * Replaces the listener set before, so repeated calls do not stack watchers.
	 */
	public void setChangeListener(@Nullable TextWatcher listener) {
		if (changeListener != null) {
			input.removeTextChangedListener(changeListener);
		}
		changeListener = listener;
		if (listener != null) {
			input.addTextChangedListener(listener);
		}
	}

	public void setHint(@Nullable String hint) {
		input.setHint(hint);
	}

	@NonNull
	public String getText() {
		final Editable text = input.getText();
		return text == null ? "" : text.toString();
	}

	public void setText(@NonNull String text) {
		input.setText(text);
	}

	/**
	 * Shows the given error under the field and marks the field, or clears both when it is null.
	 */
	public void setError(@Nullable String errorText) {
		error.setText(errorText);
		error.setVisibility(errorText == null ? GONE : VISIBLE);
		input.setBackgroundResource(errorText == null ? R.drawable.edittext_background : R.drawable.edittext_background_error);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		input.setEnabled(enabled);
	}
}
