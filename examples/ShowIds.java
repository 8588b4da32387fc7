import com.altarel.craft.mastermaps.BuildConfig;
import com.altarel.craft.mastermaps.R;

/** Uses the resource ids as the app's code would. Run after the build: java -cp target/classes examples/ShowIds.java */
public class ShowIds {
    public static void main(String[] args) {
        System.out.printf("layout activity_maps: 0x%08x%n", R.layout.activity_maps);
        System.out.printf("string app_name:      0x%08x%n", R.string.app_name);
        System.out.printf("view id map:          0x%08x%n", R.id.map);
        int zoom = R.styleable.MapAttrs_cameraZoom;
        System.out.println("cameraZoom is at " + zoom + " in MapAttrs; it is R.attr.cameraZoom: "
                + (R.styleable.MapAttrs[zoom] == R.attr.cameraZoom));
        System.out.println("debug build: " + BuildConfig.DEBUG);
    }
}
