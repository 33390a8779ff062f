/*
 * Keeps a choice list and a parallel checked array, and shows their result as the spinner's single
 * item. setItems replaces both arrays and clears every check; a click opens a check-box dialog on
 * them, and each tick calls onClick, which updates the array and rebuilds the text through
 * showSelection.
 */
package com.valtavik.wacu.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose click opens a dialog of check boxes. Its one item, and so its selected item, is
 * the picked names joined by ", ", or "" while none is picked.
 */
public class MultiSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    /**
     * mSelection[i] tells whether mItems[i] is checked; the two arrays always have the same
     * length.
     */
    private String[] mItems = new String[0];
    private boolean[] mSelection = new boolean[0];
    private final List<String> mShown = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The empty entry is added before the adapter is set, so the spinner has an item to show
        // even before setItems.
        mShown.add("");
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, mShown);
        setAdapter(mAdapter);
    }

    public void setItems(List<String> items) {
        mItems = items.toArray(new String[0]);
        mSelection = new boolean[mItems.length];
        showSelection();
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(mItems, mSelection, this)
                .setPositiveButton("OK", null)
                .show();
        // Returning true without calling super keeps the spinner's own dropdown from opening.
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the index into mItems; e.g. with items A, B, C and A and C checked, the spinner
        // shows "A, C".
        mSelection[which] = isChecked;
        showSelection();
    }

    private void showSelection() {
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < mItems.length; i++) {
            if (mSelection[i]) {
                picked.add(mItems[i]);
            }
        }
        // Replacing the one entry and notifying the adapter redraws the spinner text at once.
        mShown.set(0, TextUtils.join(", ", picked));
        mAdapter.notifyDataSetChanged();
    }
}
