package melmevio.mybhima.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MySMSBroadCastReceiver extends BroadcastReceiver {

    @Override

    public void onReceive(Context context, Intent intent) {

        Bundle data = intent.getExtras();

        if (data != null) {

            Object pdusExtra = data.get("pdus");

            // A missing or wrongly typed "pdus" extra ends handling quietly instead of failing the
            // cast.
            if (!(pdusExtra instanceof Object[])) {
                return;
            }

            Object[] pdus = (Object[]) pdusExtra;//pdus holds the raw SMS protocol data units

            SmsMessage[] msgs = new SmsMessage[pdus.length];

            String message="";

            for(int i=0;i<msgs.length;i++){

                // Entries that aren't byte arrays, or that give no body, are skipped and leave a
                // null in msgs.
                if (!(pdus[i] instanceof byte[])) {
                    continue;
                }

                msgs[i] = SmsMessage.createFromPdu((byte[])pdus[i]);

                if (msgs[i] == null || msgs[i].getMessageBody() == null) {
                    continue;
                }

                // The parts of a multi-part SMS are joined in order, and one broadcast after the
                // loop carries the whole text.
                message +=msgs[i].getMessageBody().toString();

                // the message may carry an OTP, so its text is not printed
                System.out.print("sms :: received");

                msgs[i].getOriginatingAddress();

            }
            if (message.isEmpty()) {
                return;
            }
            message = "\r\nMessage: " + message + "\r\n";

            // Sent locally under action "otp"; listeners read the text from extra "message".
            Intent intent1 = new Intent("otp");
            // add data
            intent1.putExtra("message", message);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent1);
        }

    }
}
