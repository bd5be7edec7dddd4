// Stand-in for the Android support library's permission check, which no registry here serves.
package android.support.v4.b;

import android.content.Context;
import android.os.Process;

public class a_2 {

    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
