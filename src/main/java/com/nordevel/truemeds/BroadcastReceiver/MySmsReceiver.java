package com.nordevel.truemeds.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.nordevel.truemeds.interfaces.SmsListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS for the login OTP and hands the first four-digit number of the message to
 * the OTP screen registered last (mListener); a message without one is passed on whole, which the
 * screens treat as no code.
 */
public class MySmsReceiver extends BroadcastReceiver {
    public static SmsListener mListener;

    private static final Pattern OTP = Pattern.compile("\\b(\\d{4})\\b");

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || mListener == null) {
            return;
        }
        Object[] pdus = (Object[]) extras.get("pdus");
        if (pdus == null) {
            return;
        }
        String format = extras.getString("format");
        StringBuilder body = new StringBuilder();
        for (Object pdu : pdus) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu, format);
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        Matcher matcher = OTP.matcher(body);
        mListener.messageReceived(matcher.find() ? matcher.group(1) : body.toString());
    }
}
