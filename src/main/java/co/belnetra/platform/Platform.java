/*
 * Holds process-wide state: the application Context, a Reporter and the optional components that
 * loaded. initialize must run before anything else. It stores the context, loads native libraries,
 * creates the reporter, and then builds each class named in COMPONENTS by reflection, skipping
 * those that are absent. cleanup later removes and cleans up each stored component. copyAssets
 * reads through the stored context.
 */
package co.belnetra.platform;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class Platform {
    /**
     * Fully qualified class names loaded by reflection. Any class that cannot be found or built is
     * skipped, so each one is optional.
     */
    private static final String[] COMPONENTS = {
            "co.belnetra.platform.NielsenComponent",
            "co.belnetra.platform.PlayReadyDrmComponent",
            "co.belnetra.platform.VerspectiveComponent"
    };

    private static Context context;
    private static Reporter reporter;
    /**
     * Keyed by class name. It holds only components that were built and initialized.
     */
    private static final Map<String, PlatformComponent> components = new HashMap<>();

    public static void cleanup() {
        for (String component : COMPONENTS) {
            cleanupComponent(component);
        }
    }

    /**
     * The entry is removed before its cleanup runs, so a second cleanup() call finds nothing to
     * do.
     */
    private static void cleanupComponent(String name) {
        PlatformComponent component = components.remove(name);
        if (component == null) {
            return;
        }

        component.cleanup();
    }

    /**
     * Copies each named asset, in 2048-byte chunks, to a file of the same name under root, and
     * needs the context set by initialize. An IOException on one asset propagates and the later
     * names are not copied.
     */
    public static void copyAssets(String[] names, String root) throws IOException {
        AssetManager manager = context.getAssets();

        for (String name : names) {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                inputStream = manager.open(name);
                outputStream = new FileOutputStream(new File(root, name));

                byte[] buf = new byte[2048];
                int read;

                while ((read = inputStream.read(buf, 0, buf.length)) != -1) {
                    outputStream.write(buf, 0, read);
                }
                outputStream.flush();
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }

                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Reporter getReporter() {
        return reporter;
    }

    public static void initialize(Context context) {
        Platform.context = context;

        // The video-mark library is tried first. The plain ViewRight client is tried only if it
        // fails, and a failure of both is ignored.
        try {
            System.loadLibrary("ViewRightVideoMarkClient");
            Log.d("belnetra", "verimatrix viewright and videomark enabled");
        } catch (UnsatisfiedLinkError link) {
            try {
                System.loadLibrary("ViewRightWebClient");
                Log.d("belnetra", "verimatrix viewright enabled, no videomark support");
            } catch (UnsatisfiedLinkError web) {
            }
        }
        try {
            System.loadLibrary("mediaplayer");
            Log.d("belnetra", "playready external support enabled");
        } catch (UnsatisfiedLinkError link) {
        }
        // Unlike the libraries above, this load is not caught, so a missing library makes
        // initialize throw UnsatisfiedLinkError.
        System.loadLibrary("belnetra-intelligence-platform");

        // Created before the components, since each is initialized with it and registers delegates
        // on it.
        reporter = Reporter.factory();

        for (String component : COMPONENTS) {
            initializeComponent(component, context);
        }
    }

    private static void initializeComponent(String name, Context context) {
        PlatformComponent component = loadComponent(name);
        if (component == null) {
            return;
        }

        component.initialize(context, reporter);
        components.put(name, component);

        if (component instanceof ReporterEventDelegate) {
            ReporterEventDelegate delegate = (ReporterEventDelegate) component;

            reporter.setEventDelegate(delegate);
        }
        // Runs for every loaded component, whether or not it passed the event-delegate check
        // above.
        ReporterUeventDelegate delegate = component.getUeventDelegate();
        reporter.addUeventDelegate(delegate);

        Log.d("belnetra", name + " loaded");
    }

    /**
     * Needs an accessible no-argument constructor. A missing class or failed instantiation returns
     * null, which initializeComponent treats as not installed.
     */
    private static PlatformComponent loadComponent(String name) {
        PlatformComponent component = null;

        try {
            component = (PlatformComponent) Class.forName(name).newInstance();
        } catch (NoClassDefFoundError|ClassNotFoundException|InstantiationException|IllegalAccessException err) {
        }

        return component;
    }
}
