package com.iab.omid.library.inmobi.publisher.ekcm;

public class TNyl {
    public static String QammMFrl = ", pathList=";
    /** Offer token used when a plan has none. */
    public static String VwbmG = "";
}
