package com.garbenor.commonsdk.databinding.adapter.radiogroup;

import android.widget.RadioGroup;

import com.garbenor.commonsdk.command.Command;

/**
 * Binds a RadioGroup to a view model command: the id of the newly checked button is passed to it.
 */
public final class RadioGroupBindingAdapter {
    private RadioGroupBindingAdapter() {
    }

    public static void setCheckedCommand(RadioGroup group, final Command<Integer> command) {
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (command != null) {
                command.accept(checkedId);
            }
        });
    }
}
