/*
 * Loads remote images as Bitmaps through a two-level cache: an in-memory LRU of a few bitmaps and
 * a JPEG-compressed DiskLruCache under the app cache directory. getImageBitmap checks memory, then
 * disk, then downloads, and stores any result in both caches. The disk cache is opened on a
 * background AsyncTask; readers block on diskCacheLock until that task clears
 * diskCacheInitializing, while writers do not wait. Below HONEYCOMB_MR1 neither cache is created
 * and every lookup falls through to a download. scaleBitmapToDeviceSpecs separately resizes
 * landscape images to a density-based size.
 */
package com.evnolia.mobile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.Display;
import android.view.WindowManager;

import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ImageUtil 
{	
	//Name of the disk cache directory inside the app cache dir
	private static final String DISK_CACHE_SUBDIR = "vizpush";
	
	// Default memory cache size in entries
	private static final int DEFAULT_MEM_CACHE_SIZE = 6;
	
	//Default disk cache size in bytes
	private static final int DEFAULT_DISK_CACHE_SIZE = 1024 * 1024 * 1;
	
	//Image compress format for compressing the images
	private static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG; 
	
	//Image compression quality
	private static final int imageQuality = 70;
	
	// Image cache
	private static LruCache<String, Bitmap> memoryCache;
	/**
	 * Opened with app version 1 and one value per entry, so every read and write uses value index
	 * 0.
	 */
	private static DiskLruCache diskCache;
	
	/**
	 * Guards diskCache and diskCacheInitializing; the init task notifies on it once its open
	 * attempt finishes, whether or not it succeeded.
	 */
	private Object diskCacheLock = new Object();
	/**
	 * Starts true so disk reads block until InitDiskCacheTask has run.
	 */
	private boolean diskCacheInitializing = true;
	
	private boolean memoryCacheDisabled;
	private boolean diskCacheDisabled;
	/**
	 * Static but reassigned by every constructor call, so the most recent instance's context
	 * decides the disk cache directory.
	 */
	private static Context context;
	
	private static ImageUtil instance=null;

    public ImageUtil(Context context) 
    {
    	// Each construction also rebuilds the shared static memory cache and reopens the disk
    	// cache.
    	this.context = context;
    	init();
    }
 
    /**
     * Only the first caller's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized ImageUtil getInstance(Context context) 
    {
        if (instance == null) instance = new ImageUtil(context);
 
        return instance;
    }
	
    public void init()
    {
    	memoryCacheDisabled = false;
		diskCacheDisabled   = false;
		
		// On older API levels no cache is built and the disk task never starts. The lookup methods
		// check the same version, so they never touch the null caches or wait on the lock.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) return;
		
		try
		{
			Logger.info("Initializing memory cache ");
            // LruCache's default sizeOf counts each entry as 1, so the capacity of 6 means six
            // bitmaps regardless of their byte size.
            memoryCache = new LruCache<String, Bitmap>(DEFAULT_MEM_CACHE_SIZE)
            {
                // Called for evictions and replacements alike; it only logs.
                @Override
                protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) 
                {		
                    logEntryRemoved(evicted, key, oldValue, newValue);
                }
                
                protected void logEntryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) 
                {
                    super.entryRemoved(evicted, key, oldValue, newValue);
                    Logger.info("memory cache entry removed with key " + key);
                }
            };
		}
		catch(Exception exception)
		{
			memoryCacheDisabled = true;
			Logger.error("Error in initializing memory cache " + exception);
		}
		
		//initialize disk cache
		new InitDiskCacheTask().execute();
    }
    
    /**
     * Task for creating the disk cache asynchronously
     */
    class InitDiskCacheTask extends AsyncTask<File, Void, Void> 
    {
        @Override
        protected Void doInBackground(File... params) 
        {		
			synchronized (diskCacheLock) 
			{
                try
                {
					File cacheDir = getDiskCacheDir(DISK_CACHE_SUBDIR);
					diskCache = DiskLruCache.open(cacheDir, 1, 1, DEFAULT_DISK_CACHE_SIZE);
                }
                catch(Exception exception)
                {
                	Logger.error("Exception in InitDiskCacheTask " + exception);
                	diskCacheDisabled = true;
                }

                // Cleared even when opening failed, so readers blocked in getBitmapFromDiskCache
                // wake up instead of waiting forever.
                diskCacheInitializing = false;
                diskCacheLock.notifyAll();
            }
            
            return null;
        }
    }
    
    /**
     * Device invariant dimension conversion
     * @return Bitmap
     */
    public Bitmap scaleBitmapToDeviceSpecs(Bitmap original,Context context) 
	{
    	int dWidth;
		int dHeight=192; // Base landscape height in dp
		
		if(original == null)
		{
			Logger.error("scaleBitmapToDeviceSpecs.null image");
			return null;
		}
		
		// Only landscape bitmaps are resized; portrait and square ones are returned unchanged.
		if(original.getWidth() > original.getHeight())
		{			
			 WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	         DisplayMetrics disMetrics = new DisplayMetrics();
	         
	         Display display = wm.getDefaultDisplay();
	         display.getMetrics(disMetrics);
	         
	         // At 480 dpi the 192 dp base height becomes 576 px.
	         dHeight = densityScale(disMetrics.densityDpi, dHeight);
	         // Width is twice the height but capped at the screen width: 2*576 = 1152 on a 1080 px
	         // wide screen gives 1080.
	         dWidth  = 2 * dHeight > disMetrics.widthPixels ? disMetrics.widthPixels : 2 * dHeight ;
	         
	 		try
	 		{
	 			// The result is exactly dWidth by dHeight whatever the source proportions; if
	 			// scaling throws, the unscaled original is returned.
	 			original = Bitmap.createScaledBitmap(original,dWidth, dHeight, true);
	 		}
	 		catch(Exception ex)
	 		{
	 			Logger.error("ImageUtil: scaleBitmapToDeviceSpecs" + ex);
	 		}
		}
	
         return original;  
	}
    
    private int densityScale(int deviceDpi, int value) 
    {
        // Multiplies before dividing by the 160 dpi baseline, so integer truncation happens once:
        // 480*192/160 = 576.
        return deviceDpi * value / DisplayMetrics.DENSITY_DEFAULT;
    }
    
    public Bitmap getImageBitmap(String url,int screenDensity, Context context)
    {
    	if(TextUtils.isEmpty(url))
        	return null;
    	
    	Logger.info("getImageBitmap");
    	try
    	{
    		// Density is part of the key, so one URL fetched at 320 and 480 dpi is cached
    		// separately as "320_<url>" and "480_<url>".
    		String key = screenDensity + "_" + url;
        	Bitmap image = getBitmapFromMemoryCache(key);
        	if(image != null)
        	{
        		Logger.info("memory cache hit");
        		return image;
        	}
        	else
        	{
        		Logger.info("memory cache miss");
        		//get it from disk cache
        		image = getBitmapFromDiskCache(key);
        		if(image == null)
            	{
            		Logger.info("disk cache miss");
                    image = downloadImage(url, screenDensity, context);
            	}
                if(image != null)
                {
                	// A disk hit is also passed here; addBitmapToCache then finds the existing
                	// disk entry and only adds the memory copy.
                	addBitmapToCache(key, image);
                }
        		return image;
        	}
    	}
    	catch(Exception exception)
    	{
    		Logger.error("getImageBitmap exception " + exception);
    	}
        
        return null;
    }
    
    /**
     * Returns null when the fetch fails, when the header allows caching for an hour or less, or
     * when decoding fails. Errors are logged, never thrown.
     */
    public Bitmap downloadImage(String imgUrl, int screenDensity, Context context)
    {
    	Logger.info("downloadImage with url " + imgUrl);			
		
		InputStream in = null;
		Bitmap  image= null;	
		
		try
		{		
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			
			URL  url=new URL(imgUrl);
			URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			Callback.openConnection(urlConnection);
			// The Cache-Control header decides whether the body is decoded at all.
			String cacheControl = urlConnection.getHeaderField("Cache-Control");
			in = Callback.getInputStream(urlConnection);
			
			//Images that may be cached for an hour or less are not downloaded
			int maxAge = 3601;//by default the image is downloaded
			
			// With no Cache-Control header, or one without max-age such as "no-cache", maxAge
			// stays 3601 and the image is decoded.
			if (cacheControl!= null && !cacheControl.isEmpty()) 
			{
				int maxAgePos = cacheControl.indexOf("max-age");
				if (maxAgePos > -1) 
				{
					// skip "max-age="
					int start = maxAgePos + 8;
					// Parses from after "max-age=" to the next ',' or the end of the header, so
					// "max-age=7200, public" gives 7200.
					int end = cacheControl.indexOf(',', start);
					if (end < 0) end = cacheControl.length();
					// A non-numeric value throws NumberFormatException, caught below, so the
					// method returns null.
					maxAge = Integer.parseInt(cacheControl.substring(start, end).trim());
				}
			}
			
			// "max-age=3600" returns null, while "max-age=3601" is decoded; in both cases the
			// finally block still closes the opened stream.
			if(maxAge <= 3600) return null; // one hour
					
			image = BitmapFactory.decodeStream(in,null, options);
			
			// If decodeStream returns null, this line throws and the catch makes the method return
			// null.
			Logger.info("downloadImage width " + image.getWidth() + " height " +  image.getHeight());
				
			// getByteCount needs this API level; the logged size is in KB.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
				Logger.info("downloadImage . size of downloaded image " + (image.getByteCount()/1024));
		} 
		catch (Throwable t)
		{
	
			// Catching Throwable also turns an OutOfMemoryError from decoding into a null result.
			Logger.error("Exception in downloadImageBitmap for Url: " + imgUrl + " error " + t);
					
		}	
		finally 
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch(Exception exception)
				{
					Logger.error("downloadImage exception " + exception);
				}
			}
		}
		return image;
    }
    
    /**
     * Memory and disk writes each happen only when the key is absent, so existing entries are
     * never overwritten.
     */
    private void addBitmapToCache(String key, Bitmap bitmap) throws Exception
    {
        // Add to memory cache
    	
    	if (bitmap == null || Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB_MR1)
    		return;
    	
    	if (!memoryCacheDisabled) 
    	{

                if (getBitmapFromMemoryCache(key) == null) {
					Logger.info("addBitmapToCache .Putting in memory cache");
                    memoryCache.put(key, bitmap);
                }

        }

        // Unlike the read path, this does not wait for the init task; if no disk cache has been
        // opened yet, diskCache is null and the disk copy is skipped.
        if(diskCacheDisabled) return;
        
        synchronized (diskCacheLock) 
        {
        	
        	if(diskCache != null)
        	{
        		// The memory key contains the raw URL, so it is hashed to lowercase hex before
        		// being used as a DiskLruCache key.
        		String diskKey = hashKeyForDisk(key);        		
        		DiskLruCache.Snapshot snapShot = null;
        		OutputStream out = null;
                try
                {
               	
					snapShot = diskCache.get(diskKey);
                    if(snapShot == null)
                    {	
                    	Logger.info("addBitmapToCache .Putting in disk cache");
                    	// edit returns null while another edit of the same key is in progress, in
                    	// which case nothing is written.
                    	DiskLruCache.Editor editor = diskCache.edit(diskKey);
                        if (editor != null) 
                        {
                        	out = editor.newOutputStream(0);
                            // Stored as JPEG at quality 70, so a later disk hit decodes a
                            // recompressed copy, not the downloaded bytes.
                            bitmap.compress(compressFormat, imageQuality, out);
                            editor.commit();
                            out.close();
                        }
                        
                    }
                    else
                    {
                    	// The entry is already on disk; closing the snapshot's stream releases it.
                    	snapShot.getInputStream(0).close();
                    }
                 }
                 catch (IOException exception)
                 {
                	 Logger.error("addBitmapToCache - " + exception);
                 }
                 catch (Exception exception)
                 {
                	 Logger.error("addBitmapToCache - " + exception);
                 }
                 finally 
                 {
					 if(out != null)
					 {
						 try
						 {
							 out.close();
						 }
						 catch(IOException exception)
						 {
							 Logger.error("addBitmapToCache - " + exception);
						 }
					 }
                 }
        	}
        }
        
    }
    
    private Bitmap getBitmapFromMemoryCache(String key) 
    {
    	// Same version and disabled checks as init, so memoryCache is only used after it was
    	// created.
    	if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR1 && !memoryCacheDisabled)
    	{
    		Logger.info("memory cache maxsize " + memoryCache.maxSize() + " size " + memoryCache.size());
            return memoryCache.get(key);
    	}
        return null;
    }
    
    private Bitmap getBitmapFromDiskCache(String key)
    {
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1 || diskCacheDisabled)
    		return null;
    	
    	Bitmap bitmap = null;
        
    	String diskKey = hashKeyForDisk(key);
    	InputStream inputStream = null;
    	DiskLruCache.Snapshot snapShot = null;    			
    	synchronized (diskCacheLock) 
    	{
    		//Wait for disk cache to initialize
    		while (diskCacheInitializing) 
    		{
                try
                {
                	// wait releases diskCacheLock so the init task can enter and finish; the loop
                	// rechecks the flag after each wakeup.
                	diskCacheLock.wait();
                }
                catch (InterruptedException exception)
                {
                	// An interrupt is only logged, and the loop keeps waiting until initialization
                	// ends.
                	Logger.error("getBitmapFromDiskCache - " + exception);
                }
            }
    		
    		Logger.info("getBitmapFromDiskCache. looking in cache");

            if(diskCache != null)
            {
            	Logger.info("disk cache maxsize " + diskCache.getMaxSize()/1024 + " size " + diskCache.size()/1024);
	            try
	            {
	                // Try to get snapshot from disk cache
	                snapShot = diskCache.get(diskKey);
	                if (snapShot != null)
	                {
	                	Logger.info("Disk cache hit");
	                	inputStream = snapShot.getInputStream(0);
                        if (inputStream != null)
                        {
                            // Bytes that cannot be decoded give a null bitmap; the disk entry is
                            // left in place.
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        }
                	}
	             }
	             catch (Exception exception)
	             {
	            	 Logger.error("getBitmapFromDiskCache - " + exception);
	             }
	             finally 
	             {
	            	 if (inputStream != null)
					 {
	            		 try
	            		 {
	            			 inputStream.close();
	            		 }
	            		 catch(Exception exception)
	            		 {
	            			 Logger.error("getBitmapFromDiskCache - " + exception);
	            		 }
					  }
	             }
             }
		}
		return bitmap;
    }
    
    /**
     * A hashing method that changes a string (like a URL) into a hash suitable
     * for using as a disk filename.
     * @param key The key used to store the file
     * @return A unique disk cache key based on string key;
     */
    public static String hashKeyForDisk(String key) 
    {
        String cacheKey;
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");			
			// getBytes uses the platform default charset.
			digest.update(key.getBytes());
            // MD5 gives a 16-byte digest, so the key becomes 32 lowercase hex characters.
            cacheKey = bytesToHex(digest.digest());        
           }
        catch (NoSuchAlgorithmException e)
        {			
            // The fallback key is the decimal String.hashCode, which can be negative and then
            // begins with '-'.
            cacheKey = String.valueOf(key.hashCode());
        }            
        return cacheKey;
    }
    
    private static String bytesToHex(byte[] bytes) 
    {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++)
        {
            // Masking with 0xFF makes negative bytes positive, so byte -1 prints as "ff" instead
            // of a sign-extended "ffffffff". Single digits such as 0x0a print as "a" and are
            // padded to "0a".
            String hex = Integer.toHexString(0xFF & bytes[i]);			
            if (hex.length() == 1) 
            {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }
    
    /**
     * Get a cache directory inside the app's internal cache dir.
     *
     */
    private static File getDiskCacheDir(String uniqueName) 
    {	
    	// Uses the static context, so the directory comes from whichever instance was constructed
    	// last.
    	String cachePath = context.getCacheDir().getPath();
        return new File(cachePath + File.separator + uniqueName);
    }

}
