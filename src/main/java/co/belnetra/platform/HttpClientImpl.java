/*
 * Runs HTTP requests on Android AsyncTask executors and reports results to an HttpHandler, or
 * streams the body to an HttpDataHandler. Every entry point increments requestCount, and the
 * task's finish step decrements it, so pendingRequests shows whether any request is still open.
 * Only execute records its task in tasks, which is the list cancel walks. A task opens an
 * HttpURLConnection from the HttpRequest, sends any body, and collects the status, headers, and
 * either the text body or streamed chunks. It then calls the handler from its background thread.
 */
package co.belnetra.platform;

import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.microsoft.clarity.v3.a;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpClientImpl extends HttpClient {
    /**
     * Decremented only in HttpRequestTask.finish.
     */
    private AtomicInteger requestCount = new AtomicInteger();
    /**
     * Also serves as the lock shared by cancel, execute and finish.
     */
    private LinkedList<AsyncTask> tasks = new LinkedList<AsyncTask>();
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void cancel() {
        synchronized (this.tasks) {
            // cancel(true) interrupts a running background thread. The task's onCancelled later
            // removes it through finish, which takes this same lock, so the list is not modified
            // during the loop.
            for (AsyncTask task : tasks) {
                task.cancel(true);
            }
        }
    }

    @Override
    public void execute(final HttpRequest request, final HttpHandler handler) {
        Log.d("belnetra.http", "executing request " + request.url);
        this.requestCount.incrementAndGet();

        synchronized (tasks) {
            final HttpRequestTask task = new HttpRequestTask(this, handler);
            this.tasks.add(task);

            // AsyncTask must be started on the main thread, so the start is posted to the main
            // looper. The task is already in tasks, so cancel can reach it even before it begins.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // SERIAL_EXECUTOR runs tasks one at a time in submission order, and this queue
                    // is shared with executeWithDataHandler.
                    task.executeOnExecutor(HttpRequestTask.SERIAL_EXECUTOR, request);
                }
            });
        }
    }

    @Override
    public HttpResponse executeAndWait(final HttpRequest request, final HttpHandler handler) {
        Log.d("belnetra.http", "executing synchronous request to " + request.url);
        this.requestCount.incrementAndGet();
        final HttpRequestSyncTask task = new HttpRequestSyncTask(this, handler);
        // Uses the parallel pool, so this request does not wait behind serial ones. get below
        // blocks the calling thread until the task returns.
        task.executeOnExecutor(HttpRequestTask.THREAD_POOL_EXECUTOR, request);
        HttpResponse result = null;
        try {
            final HttpResponse ret = task.get();
            task.finish(ret);
            Log.d("belnetra.http", "synchornous request done");
            result = ret;
        } catch (Exception e) {
            Log.e("belnetra.http", "interrupted while waiting for response", e);
            // A cancelled task has already run finish through onCancelled, so it is skipped here
            // to avoid decrementing twice. Otherwise, for example after an ExecutionException,
            // finish(null) balances the earlier increment.
            if (!task.isCancelled()) {
                task.finish(null);
            }
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag that catching the exception cleared; the method then
                // returns null.
                Thread.currentThread().interrupt();
            }
        }
        return result;
    }

    /**
     * Indexed by the request method's ordinal, so that enum's constants must be ordered GET, POST,
     * PUT, DELETE. An ordinal of 4 or more throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] methods = { "GET", "POST", "PUT", "DELETE" };

    @Override
    public void executePool(HttpRequest request, HttpHandler handler, HttpDataHandler dataHandler) {
        this.requestCount.incrementAndGet();
        HttpRequestTask task = new HttpRequestTask(this, handler, dataHandler);
        // Runs on the parallel pool and is not added to tasks, so cancel does not reach it.
        task.executeOnExecutor(HttpRequestTask.THREAD_POOL_EXECUTOR, request);
    }

    @Override
    public void executeWithDataHandler(HttpRequest request, HttpHandler handler, HttpDataHandler dataHandler) {
        this.requestCount.incrementAndGet();
        HttpRequestTask task = new HttpRequestTask(this, handler, dataHandler);
        task.executeOnExecutor(HttpRequestTask.SERIAL_EXECUTOR, request);
    }

    @Override
    public boolean pendingRequests() {
        return this.requestCount.get() > 0;
    }

    @Override
    public void runAndWaitForRequests() {
        // nothing to do for android
    }

    @Override
    public String urlEncode(String string) {
        try {
            // Form encoding as URLEncoder defines it, for example 'a b&c' becomes 'a+b%26c'.
            return URLEncoder.encode(string, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // should never happen
            throw new RuntimeException(e);
        }
    }

    @Override
    public HttpUrl urlParse(String string) {
        URI uri = null;
        try {
            // A malformed string surfaces as an unchecked RuntimeException.
            uri = new URI(string);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        final HashMap<String, String> params = new HashMap<String, String>();
        for (UrlQuerySanitizer.ParameterValuePair param : new UrlQuerySanitizer(string).getParameterList()) {
            // When a name repeats, the last value wins, so ?a=1&a=2 yields a=2.
            params.put(param.mParameter, param.mValue);
        }

        return new HttpUrl(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(), params);
    }

    /**
     * conn is kept in a field so that onCancelled can disconnect it.
     */
    private class HttpRequestTask extends AsyncTask<HttpRequest, Void, HttpResponse> {
        private HttpURLConnection conn = null;
        private HttpHandler handler;
        private HttpClientImpl client;
        private HttpDataHandler dataHandler;

        public HttpRequestTask(HttpClientImpl client, HttpHandler handler) {
            super();
            this.handler = handler;
            this.client = client;
        }

        public HttpRequestTask(HttpClientImpl client, HttpHandler handler, HttpDataHandler dataHandler) {
            super();
            this.handler = handler;
            this.client = client;
            this.dataHandler = dataHandler;
        }

        /**
         * Appends '\n' after each line, so a, CRLF, b comes out as a, LF, b, LF. A cancel during
         * the read returns an empty string.
         */
        private String convertStreamToString(InputStream inputStream, String charsetName) throws IOException {
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charsetName));
            String line = reader.readLine();
            while (line != null) {
                if (isCancelled()) {
                    return "";
                }
                sb.append(line).append('\n');
                line = reader.readLine();
            }
            return sb.toString();
        }

        private HttpResponse executeRequest(HttpRequest request) throws IOException {
            URL url = null;
            try {
                url = new URL(request.getUrl());
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                a.E(connection);
                this.conn = (HttpURLConnection) connection;
                this.conn.setRequestMethod(methods[request.getMethod().ordinal()]);

                for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                    this.conn.setRequestProperty(entry.getKey(), entry.getValue());
                }

                this.conn.setDoInput(true);

                // Only a non-empty body enables output with a fixed length: a 12-byte body is sent
                // with Content-Length 12.
                if (request.getBody().length > 0) {
                    final byte[] body = request.getBody();
                    this.conn.setDoOutput(true);
                    this.conn.setFixedLengthStreamingMode(body.length);

                    final OutputStream os = a.c(this.conn);
                    os.write(body);
                    os.flush();
                }

                // Cancellation is checked here and again after the status is read; the null return
                // then triggers no handler callback.
                if (isCancelled()) {
                    return null;
                }

                int responseCode = a.f(this.conn);

                // convert headers
                HashMap<String, String> headers = new HashMap<String, String>();
                int i = 0;
                // Stops at the first null key. A repeated header name keeps its later value.
                while (this.conn.getHeaderFieldKey(i) != null) {
                    headers.put(this.conn.getHeaderFieldKey(i), this.conn.getHeaderField(i));
                    i++;
                }

                final InputStream response;
                // For status 400 and above the error stream is read; if there is none, an empty
                // stream stands in and the body is empty.
                if (responseCode < 400) {
                    response = a.a(this.conn);
                } else {
                    final InputStream errorStream = this.conn.getErrorStream();
                    response = errorStream != null ? errorStream : new ByteArrayInputStream(new byte[0]);
                }

                if (isCancelled()) {
                    return null;
                }

                final byte[] data = new byte[8192];
                if (dataHandler != null) {
                    dataHandler.onResponse(responseCode, this.conn.getResponseMessage());
                    while (true) {
                        int r = response.read(data);
                        if (r == -1) {
                            break;
                        }
                        // A full read passes the shared 8192-byte buffer itself, which the next
                        // read overwrites, so onData must use it before returning. A shorter read,
                        // such as 3000 bytes, passes a 3000-byte copy.
                        if (r == data.length) {
                            dataHandler.onData(data);
                        } else {
                            dataHandler.onData(Arrays.copyOfRange(data, 0, r));
                        }
                    }

                    return new HttpResponse(
                            responseCode,
                            this.conn.getResponseMessage(),
                            "", new byte[0], headers,
                            (!url.equals(this.conn.getURL())) ? this.conn.getURL().toString() : null);
                } else {
                    return new HttpResponse(
                            responseCode,
                            this.conn.getResponseMessage(),
                            convertStreamToString(response, "UTF-8"),
                            new byte[0],
                            headers,
                            (!url.equals(this.conn.getURL())) ? this.conn.getURL().toString() : null);
                }
            } finally {
                if (this.conn != null) {
                    this.conn.disconnect();
                }
            }
        }

        void cancel() {
            cancel(true);
        }

        void finish(HttpResponse response) {
            this.client.requestCount.decrementAndGet();
            synchronized (tasks) {
                this.client.tasks.remove(this);
            }
        }

        @Override
        protected HttpResponse doInBackground(HttpRequest... httpRequest) {
            // Any IOException becomes CANNOT_CONNECT_TO_HOST with its message. A null response
            // from cancellation triggers neither callback.
            HttpResponse response = null;
            try {
                response = executeRequest(httpRequest[0]);
            } catch (IOException e) {
                Log.e("belnetra.http", "error: " + e);
                if (this.handler != null) {
                    this.handler.onError(HttpLoadingError.CANNOT_CONNECT_TO_HOST, e.getMessage());
                }
            }

            if(response != null) {
                Log.d("belnetra.http", "got response " + response.status);
                if (this.handler != null) {
                    this.handler.onSuccess(response);
                }
            }

            return response;
        }

        @Override
        protected void onCancelled(HttpResponse response) {
            if (this.conn != null) {
                this.conn.disconnect();
            }
            // Clearing the handler stops callbacks that doInBackground has not reached yet.
            this.handler = null;
            finish(response);
        }

        @Override
        protected void onPostExecute(HttpResponse response) {
            finish(response);
        }
    }

    /**
     * Used only by executeAndWait, whose caller runs finish after get. The empty onPostExecute
     * keeps requestCount from being decremented twice.
     */
    private class HttpRequestSyncTask extends HttpRequestTask {
        public HttpRequestSyncTask(HttpClientImpl client, HttpHandler handler) {
            super(client, handler);
        }

        @Override
        protected void onPostExecute(HttpResponse response) {
        }
    }
}
