// Stand-in for an obfuscated Google Mobile Ads internal class, named only as a type by the merged
// ads code in app.history.HistoryDao.
package com.google.android.gms.internal.ads;

public class yt0 {}
