/*
 * Supplies device identity, app version, network type, coarse location, package details,
 * timestamps and nonce checks through the SystemInformationProvider methods. The constructor
 * builds the device and version once and caches them, and fetchDevice and fetchVersion return
 * those cached values. Platform.getContext() must return a context before construction, because
 * every method reads from it. The device UUID and the nonce hashes share one private preferences
 * file. Nonces are stored only as salted SHA-256 hashes, and the salt includes this device's
 * fields, so verifyNonce can only match a hash made with the same device identity.
 */
package co.belnetra.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * System Information Provider Implementation
 */
public class SystemInformationProviderImpl extends SystemInformationProvider {

    private final static String TAG = "belnetra.analytics";

    private static final String PREF_DEVICE_UUID = "device.uuid";

    /**
     * Built once in the constructor. hashData reads it, so nonce hashes depend on it.
     */
    private ReportDevice device;

    /**
     * Set from the package's versionName at construction; setApplicationVersion replaces it.
     */
    private ApplicationVersion version;

    public SystemInformationProviderImpl() {
        this.device = buildDevice();
        this.version = buildVersion();
    }

    /**
     * The device UUID lives in the "co.belnetra.demoplayer" preferences, so it stays the same across
     * launches until app data is cleared.
     */
    private ReportDevice buildDevice() {
        SharedPreferences prefs = Platform.getContext().getSharedPreferences("co.belnetra.demoplayer", Context.MODE_PRIVATE);

        String uuidString = prefs.getString(PREF_DEVICE_UUID, null);

        UUID uuid;

        // On the first run a random UUID is made and written with apply(), which saves in the
        // background. A stored value that is not a valid UUID makes UUID.fromString throw
        // IllegalArgumentException.
        if (uuidString == null) {
            uuid = UUID.randomUUID();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PREF_DEVICE_UUID, uuid.toString());
            editor.apply();
        } else {
            uuid = UUID.fromString(uuidString);
        }

        // For example, manufacturer "MAKER" and model "M1" on SDK 29 give type "MAKER M1" and os
        // "Android 29".
        String type = Build.MANUFACTURER + " " + Build.MODEL;
        String os = "Android " + Build.VERSION.SDK_INT;

        return new ReportDevice(uuid.toString(), type, os);
    }

    private ApplicationVersion buildVersion() {
        PackageManager manager = Platform.getContext().getPackageManager();
        String packageName = Platform.getContext().getPackageName();

        // Stays "0.0" when the package lookup fails.
        String version = "0.0";

        try {
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            version = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "unable to find package version");
        }

        byte major = 0;
        byte minor = 0;

        // For example, "2.15.3" gives major 2 and minor 15. Major is assigned only after minor
        // parses, so any failure leaves 0.0. This covers "3", where there is no second part,
        // "300.1", which overflows the byte range of -128 to 127, and a null versionName.
        try {
            String[] parts = version.split("\\.");
            byte parsedMajor = Byte.parseByte(parts[0]);
            minor = Byte.parseByte(parts[1]);
            major = parsedMajor;

        } catch (Exception e) {
            // unparsable version falls back to 0.0
        }

        return new ApplicationVersion(major, minor);
    }

    /**
     * Joins the input, device uid, type, os and a fixed suffix with ':' and returns the SHA-256 as
     * 64 lowercase hex characters. getBytes() uses the platform default charset.
     */
    private String hashData(String input) {
        ReportDevice device = fetchDevice();

        String salted = input + ':' + device.getDeviceUid() + ':' + device.getDeviceType() + ':' + device.getDeviceOs() + ":" + "a8e.*-,iba++888.k";

        byte[] hash;

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salted.getBytes());
            hash = digest.digest();

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("unable to save nonce");
        }

        StringBuilder hex = new StringBuilder(2 * hash.length);
        for (byte b : hash) {
            // Formatter adds 256 to a negative Byte, so byte -1 prints as "ff" and each byte
            // always gives exactly two digits.
            hex.append(String.format("%02x", b));
        }

        return hex.toString();
    }

    @Override
    public ReportConnection fetchConnection() {
        ConnectivityManager manager = (ConnectivityManager) Platform.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // With no active network this returns null, so callers must handle null.
        if (networkInfo == null) {
            return null;
        }

        // LTE maps to DATA4G and the listed HSPA/UMTS/EVDO-B/eHRPD subtypes map to DATA3G. Every
        // other mobile subtype, wifi excepted, and every other connection type map to DATA, with a
        // warning logged for the unknown ones.
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return ReportConnection.DATA3G;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return ReportConnection.DATA4G;

                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return ReportConnection.DATA;

                    default:
                        Log.w(TAG, "unknown connection subtype: " + networkInfo.getSubtype());
                        return ReportConnection.DATA;
                }

            case ConnectivityManager.TYPE_WIFI:
                return ReportConnection.WIFI;

            default:
                Log.w(TAG, "unknown connection type: " + networkInfo.getType());
                return ReportConnection.DATA;
        }
    }

    @Override
    public ReportDevice fetchDevice() {
        return device;
    }

    @Override
    public String fetchLocalization() {
        // Uses only the network provider's last known fix and never asks for a new one. Missing
        // permission, no fix, a geocoder IOException or no address each give null.
        LocationManager locationManager = (LocationManager) Platform.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;

        try {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            Log.w(TAG, "location permission is not granted");
        }

        if (location == null) {
            Log.w(TAG, "unable to fetch location");
            return null;
        }

        Geocoder geocoder = new Geocoder(Platform.getContext());
        List<Address> addresses;

        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            Log.w(TAG, "unable to resolve location");
            return null;
        }

        if (addresses.size() > 0) {
            Address address = addresses.get(0);

            // The result is "country/locality", and a null part appears as the text "null".
            return address.getCountryCode() + "/" + address.getLocality();
        }

        Log.w(TAG, "no address found for location");
        return null;
    }

    @Override
    public UntamperableInfo fetchUntamperableInfo() {
        // Unlike the cached version, this reads the package info on each call and returns the raw
        // versionName plus versionCode as text. Build is null if the lookup fails.
        PackageManager manager = Platform.getContext().getPackageManager();
        String packageName = Platform.getContext().getPackageName();

        String version = "0.0";
        String build = null;

        try {
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            version = info.versionName;
            build = Integer.toString(info.versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "unable to find package version");
        }

        return new UntamperableInfo(packageName, version, build);
    }

    @Override
    public ApplicationVersion fetchVersion() {
        return version;
    }

    @Override
    public String formatIso8601date(long timestamp) {
        // On API 26 and later, ISO_DATE_TIME gives the offset as "+01:00" followed by the zone id
        // in brackets. Older versions use the default zone with an offset like "+0100" and the
        // long zone display name in brackets, so the two outputs differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZoneId zone = ZoneId.systemDefault();
            return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), zone).format(DateTimeFormatter.ISO_DATE_TIME);

        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            TimeZone zone = format.getTimeZone();

            Date date = new Date(timestamp);
            boolean isDst = zone.inDaylightTime(date);
            String tzDisplayName = zone.getDisplayName(isDst, TimeZone.LONG, Locale.US);

            return format.format(date) + "[" + tzDisplayName + "]";
        }
    }

    @Override
    public void saveNonce(String belnetraId, String nonce) {
        Context context = Platform.getContext();
        SharedPreferences prefs = context.getSharedPreferences("co.belnetra.demoplayer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Only the hash is stored. It is keyed by belnetraId in the same preferences file as
        // "device.uuid", so the two share one key space.
        editor.putString(belnetraId, hashData(nonce));
        editor.apply();
    }

    /**
     * The cast to byte wraps values above 127; for example, 200 becomes -56.
     */
    public void setApplicationVersion(int major, int minor) {
        version = new ApplicationVersion((byte) major, (byte) minor);
    }

    @Override
    public boolean verifyNonce(String belnetraId, String nonce) {
        Context context = Platform.getContext();
        SharedPreferences prefs = context.getSharedPreferences("co.belnetra.demoplayer", Context.MODE_PRIVATE);

        // An unknown belnetraId reads as an empty string, which never equals a 64-character hash, so
        // verification fails.
        String savedNonce = prefs.getString(belnetraId, "");

        // The hash is recomputed with this instance's device, so a new device UUID after data is
        // cleared makes older saved nonces fail.
        return savedNonce.equals(hashData(nonce));
    }
}
