/*
 * Exposes one permission name string, nested under a permission holder class.
 */
package com.pelvevan.dummy;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pelvevan.bloomixquest.permission.C2D_MESSAGE";
    }
}
