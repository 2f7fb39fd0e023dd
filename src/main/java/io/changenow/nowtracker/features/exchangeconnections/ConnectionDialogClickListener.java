package io.changenow.nowtracker.features.exchangeconnections;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import log.Logger;

/**
 * The constructor decides type, and target always matches it: a Context gives 1 and the edit
 * fragment gives 0. The casts below rely on that pairing.
 */
public final class ConnectionDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        if (this.type != 0) {
            Context context = (Context) this.target;
            String packageId = "market://details?id=" + "com.example.exchangeapp";
            Intent goToMarket = null;
            // The try covers building and starting the market intent. The http fallback is used
            // if parsing the market URI or starting it throws.
            try {
                goToMarket = new Intent("android.intent.action.VIEW", Uri.parse(packageId));
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goToMarket);
                return;
            } catch (Exception e) {
                Logger.logError("openAppOrGooglePlayPage package=com.example.exchangeapp error: " + e);
                goToMarket = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.exchangeapp"));
            }
            // A new task is needed because the Context may not be an Activity.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
            return;
        }
        // The dialog and the button index are passed through unchanged.
        ExchangeConnectionEditFragment.confirmConnectionDelete((ExchangeConnectionEditFragment) this.target, dialog, i);
    }

    public ConnectionDialogClickListener(Context context) {
        this.type = 1;
        this.target = context;
    }

    public ConnectionDialogClickListener(ExchangeConnectionEditFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }
}
