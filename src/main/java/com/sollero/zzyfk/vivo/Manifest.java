/*
 * Holds one custom permission name as a string constant, nested under a class named permission.
 */
package com.sollero.zzyfk.vivo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.sollero.zzyfk.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
