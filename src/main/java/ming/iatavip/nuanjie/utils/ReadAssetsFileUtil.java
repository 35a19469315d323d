/*
 * Reads a named file from the app's assets into a single string.
 */
package ming.iatavip.nuanjie.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ReadAssetsFileUtil {

    /**
     * @param assetsFileName "test.json"
     * @return json格式数据
     */
    public static String getJson(Context context, String assetsFileName) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(assetsFileName)));
            String line;
            // readLine strips line breaks and none are added back, so lines are joined directly.
            // On IOException the text read so far, possibly none, is returned.
            while ((line = bf.readLine()) != null){
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
