// Stand-in for Play services' Api.Client: d() is its minimum Play services version.
package com.google.android.gms.common.internal;

public interface a_2 {
    int d();
}
