/*
 * Groups constants into static nested classes by use: LiveData result tags, one API key, keys for
 * data sent to Firebase, and integer image values.
 */
package com.lansanor.agilepro.view.models;

public class ConstantsKeys {
    /**
     * Holds three result tags. Code comparing against them must use these exact lowercase strings,
     * such as "success".
     */
    public static class liveDataKeys {
        public static final String onSuccess = "success";
        public static final String onFail = "failed";
        public static final String onError = "error";
    }


    public static class ApiKeys {
        public static final String gid = "gid";

    }

    public static class FirebaseKeys {
        public static final String Source = "Source";
        public static final String SourceData = "MOBILE";
        public static final String Data = "Data";

    }

    /**
     * Plain ints with no unit stated in the code.
     */
    public static class ScreenDimensions {
        public static final int ImageWidth = 256;
        public static final int ImageHeight = 256;
        public static final int ImageCorners = 100;


    }
}
