// Stand-in for a Google Mobile Ads type that only the mediation package names; it has no members.
package com.google.android.gms.ads;

public class e {
}
