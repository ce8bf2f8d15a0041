/*
 * Sends data to a server by issuing an HTTP request to a caller-built URL and reports success as a
 * boolean. The single shared instance holds no state. sendDataToServer opens an instrumented
 * connection and checks the status code. It then drains either the success body or the error body
 * through readStream, and always disconnects.
 */
package com.evnolia.mobile;

import android.text.TextUtils;

import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ConnectionManager 
{
	private static ConnectionManager instance=null;

    private ConnectionManager() 
    {
    }
 
    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls still create only
     * one.
     */
    public static synchronized ConnectionManager getInstance() 
    {
        if (instance == null) instance = new ConnectionManager();
 
        return instance;
    }
	
	/**
	 * The whole request is carried in the URL and no body is written, so the connection uses
	 * HttpURLConnection's default GET. Returns true only for status 200; other codes and any
	 * exception give false.
	 */
	public boolean sendDataToServer(String dataString)
	{	
		if(TextUtils.isEmpty(dataString))
		{
			Logger.info("sendDataToServer. empty url passed");
			return false;
		}
		
		Logger.info("sending data with url " + dataString);
				
		HttpURLConnection connection=null;
		try 
		{
			URL url = new URL(dataString);			
			// The connection is wrapped for Firebase Performance and passed through the Dynatrace
			// Callback hooks, which also perform the response-code and input-stream reads below.
			URLConnection urlConnection = (URLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
			Callback.openConnection(urlConnection);
			connection = (HttpURLConnection)urlConnection;
			int responseCode = Callback.getResponseCode(connection);
			Logger.info("Response code of the data sent " + responseCode);
			if(responseCode == 200)
			{
				InputStream inputStream = Callback.getInputStream(connection);
				// The success body is read only to consume it; its text is discarded.
				readStream(inputStream);
			}
			else
			{
				InputStream errorStream = connection.getErrorStream();
				String response = readStream(errorStream);
				Logger.error("Error response body " + response);
				return false;
			}
		}
		catch (IOException exception)
		{
			Logger.error("IOExcetion while sending the data to server " + exception);
			return false;
		}
		catch (Exception exception)
		{
			Logger.error("Exception while sending the data to server " + exception);
			return false;
		}
		finally {
			// Runs on every path, including the false returns from the error branch and both
			// catches.
			if(connection != null)
				connection.disconnect();
		}
		return true;
	}
	
	private String readStream(InputStream inputStream) throws IOException
	{
		try
		{
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			StringBuilder builder = new StringBuilder();
			 
			String line;
			// readLine strips line terminators and each line is re-ended with '\n', so "a\r\nb"
			// comes back as "a\nb\n".
			while ((line = bufferedReader.readLine()) != null) {
				builder.append(line).append('\n');
			}
			return builder.toString();
		}
		finally
		{
			// Closes the caller's stream even when reading throws.
			if(inputStream != null)
				inputStream.close();
		}
	}
}
