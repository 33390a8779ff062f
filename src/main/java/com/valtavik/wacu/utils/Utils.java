package com.valtavik.wacu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dialogs and date text shared by the screens. The Activity is needed only by mDialogFinish.
 */
public class Utils {

    private Context mContext;
    private Activity mActivity;

    public Utils(Context context) {
        this.mContext = context;
    }

    public Utils(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    /**
     * Shows a message with an OK button that only closes the dialog.
     */
    public void mDialog(String title, String message) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Shows a message whose OK button closes the screen as well.
     */
    public void mDialogFinish(String title, String message) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.finish();
                    }
                })
                .show();
    }

    /**
     * Now, as the server reads created_at and updated_at, e.g. "2026-03-05 14:30:00".
     */
    public String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Turns a date from the server, e.g. "2026-03-05" or "2026-03-05T09:00:00Z", into display text
     * such as "05 Mar 2026". Text that does not parse is returned unchanged.
     */
    public String stringToDate(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
