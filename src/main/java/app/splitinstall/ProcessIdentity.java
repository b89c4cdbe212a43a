/*
 * Formats the current process UID and PID, together with the text "SplitInstallInfoProvider", in a
 * static initializer that runs once per class load, and reads the package name from the context
 * given to the constructor.
 */
package app.splitinstall;

import android.content.Context;

public final class ProcessIdentity {

 static {
  String valueOf = String.valueOf("UID: [");
  int myUid = android.os.Process.myUid();
  int myPid = android.os.Process.myPid();
  StringBuilder sb = new StringBuilder(39);
  sb.append(valueOf);
  sb.append(myUid);
  sb.append("]  PID: [");
  sb.append(myPid);
  sb.append("] ");
  String sb2 = sb.toString();
  String valueOf2 = String.valueOf("SplitInstallInfoProvider");
  if (valueOf2.length() != 0) {
   sb2.concat(valueOf2);
  } else {
   new String(sb2);
  }
 }

 public ProcessIdentity(Context context) {
   String packageName = context.getPackageName();
 }
}
