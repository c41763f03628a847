/*
 * Holds a static table that maps numeric file ids to source paths and records which files link to
 * which others. The four arrays are parallel: position i in each describes the same file. An entry
 * added or removed in one array must be changed at the same index in all of them. A null row means
 * no links are recorded for that file.
 */
package adrt;

public class ADRTMetadata {

    /**
     * These are the ids that classes pass to ADRT calls; MainActivity, for example, uses 4159,
     * which pairs with com/mirono/MainActivity.java here.
     */
    public static int[] FILE_IDS = new int[]{
            293, // com/x/x/R.java
            294, // com/x/x/BuildConfig.java
            4158, // /X5WebView.java
            4159, // com/mirono/MainActivity.java
            4161, // /X5WebViewClient.java
            4162, // /X5WebViewClients.java
            4163, // /X5WebViewChromeClients.java
            4164, // /X5WebViewChromeClient.java
    };

    public static String[] FILE_NAMES = new String[]{
            "com/x/x/R.java", // 293
            "com/x/x/BuildConfig.java", // 294
            "/X5WebView.java", // 4158
            "com/mirono/MainActivity.java", // 4159
            "/X5WebViewClient.java", // 4161
            "/X5WebViewClients.java", // 4162
            "/X5WebViewChromeClients.java", // 4163
            "/X5WebViewChromeClient.java", // 4164
    };

    /**
     * Row i lists ids linked from the file at FILE_IDS[i]. For example, row 2 (4158,
     * /X5WebView.java) lists 4161 and 4164, and both of those also appear in FILE_IDS.
     */
    public static int[][] FILE_CALLED_FILES = new int[][]{
            null, // NONE
            null, // NONE
            new int[]{ // 4158 <-
                    4161, // /X5WebViewClient.java
                    4164, // /X5WebViewChromeClient.java
            },
            null, // NONE
            new int[]{ // 4161 <-
                    4162, // /X5WebViewClients.java
            },
            null, // NONE
            null, // NONE
            new int[]{ // 4164 <-
                    4163, // /X5WebViewChromeClients.java
            },
    };

    /**
     * Every row here is null, so no links are recorded in this direction.
     */
    public static int[][] FILE_CALLING_FILES = new int[][]{
            null, // NONE
            null, // NONE
            null, // NONE
            null, // NONE
            null, // NONE
            null, // NONE
            null, // NONE
            null, // NONE
    };
}
