/*
 * A React Native bridge module named "Site24x7Rn" that parses the string arguments it gets from
 * JavaScript into numbers and passes them to static calls on a_2. It keeps transaction handles and
 * component handles in per-instance maps keyed by name, so a transaction must be started before
 * its components can be started or stopped, or before it can be stopped. The two startMonitoring
 * methods also register this module for activity lifecycle callbacks. After that, activity
 * creation and start write a start time and class name into a static e_2, and each resume computes
 * a load time from it and passes it to a_2.l.
 */
package com.reactlibrary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.site24x7.android.apm.a_2;
import com.site24x7.android.apm.h_2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ph.e_2;

import th.c_2;

public class Site24x7RnModule extends ReactContextBaseJavaModule implements Application.ActivityLifecycleCallbacks {

    private final ReactApplicationContext reactContext;
    private final String tag = "Site24x7";
    /**
     * Holds the handle from a_2.A for each started transaction, keyed by name; a second start
     * under the same name replaces the earlier handle.
     */
    private Map<String ,h_2> transactionsMap = new HashMap<>();
    /**
     * Component handles keyed by the transaction name followed directly by the component name,
     * with no separator.
     */
    private Map<String , com.site24x7.android.apm.e_2> componentsMap = new HashMap<>();

    /**
     * Static, so every module instance and the static setOnActivityStartedInfo share one activity
     * record.
     */
    private static e_2 currentActivityInfo = new e_2();

    public Site24x7RnModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "Site24x7Rn";
    }

    @ReactMethod
    public void addHttpCall(String requeststr, String method, String tss,String tse, String status, String reperrstr) {
        // There is no try block here, so a NumberFormatException from a non-numeric string goes
        // back to the bridge instead of being logged.
        long startTime = Long.parseLong(tss);
        long endTime = Long.parseLong(tse);
        int responseCode = Integer.parseInt(status);

        a_2.h(requeststr, method, startTime, endTime, responseCode, reperrstr);
    }

    @ReactMethod
    public void addJsError(String name, String message, String file, String sourceurl, String line, String column,String exTraceStr, String timeOfOccurrence,Boolean isFatal) {
        try {
            long tis = Long.parseLong(timeOfOccurrence);
            a_2.j(name, message, file, sourceurl, line, column, exTraceStr, tis);
            // a_2.q is called right after each JS error is passed on, the same call that flush
            // makes.
            a_2.q();
        } catch (Exception e) {
            Log.d(tag, "Exception adding js errors" + e.toString());
        }
    }

    @ReactMethod
    public void addScreen(String name, String type, String lt ,String ts) {
        long mLoadTime = Long.parseLong(lt);
        long tss = Long.parseLong(ts);
        a_2.k(name, type, tss, mLoadTime);
    }

    @ReactMethod
    public void crashNative() throws Exception {
        // Throws every time it is called, so the exception is raised from inside a native bridge
        // method.
        throw new Exception("This is a crash");
    }

    @ReactMethod
    public void excludeNativeScreens(ReadableArray screenNames){
        List<String> screenNamesList = new LinkedList<>();
        try {
            // Copies the JS array into a Java list; if reading any element fails, the catch skips
            // a_2.p.
            for (int index = 0; index < screenNames.size(); index++) {
                screenNamesList.add(screenNames.getString(index));
            }
            a_2.p(screenNamesList);
        } catch (Exception e) {
            Log.d(tag, "exception while excluding native screens", e);
        }        
    }

    @ReactMethod
    public void flush() {
        try {
            a_2.q();
        } catch (Exception e) {
            Log.d(tag, "Exception flushing data " + e.toString());
        }
    }

    @ReactMethod
    public void setEnvironment(String environment) {
        try {
            a_2.t(environment);
        } catch (Exception e) {
            Log.d(tag, "Exception setting environment" + e.toString());
        }
    }

    @ReactMethod
    public void setUserId(String userId) {
        try {
            a_2.v(userId);
        } catch (Exception e) {
            Log.d(tag, "Exception setting user ids" + e.toString());
        }
    }

    @ReactMethod
    public void startComponent(String transactionName , String componentName){
        try {
            // Starting a component under a transaction that was never started, or has already been
            // stopped, does nothing.
            if(transactionsMap.containsKey(transactionName)){
              componentsMap.put(transactionName+componentName,transactionsMap.get(transactionName).j(componentName));
            }
        } catch (Exception e) {
            Log.d("Error","Exception starting component "+e.toString());
        }
    }

    @ReactMethod
    public void startMonitoring(String appKey, String interval) {
        try {
            long poptime = Long.parseLong(interval);
            a_2.x(getReactApplicationContext(), appKey,poptime);
            // Registration needs an activity to reach the Application; if none is current, a_2.x
            // has still run but no lifecycle callbacks are received.
            if(reactContext.getCurrentActivity() != null) {
                reactContext.getCurrentActivity().getApplication().registerActivityLifecycleCallbacks(this);
            } else {
                Log.e("Site24x7", "This react application has no active activity");
            }
        } catch (Exception e) {
            Log.d(tag, "Exception while initialising SDK " + e.toString());
        }
    }

    @ReactMethod
    public void startMonitoringWithEndPoint(String appKey, String endPointUrl,String interval) {
        try {
            long poptime = Long.parseLong(interval);
            a_2.y(getReactApplicationContext(), appKey,poptime,endPointUrl);
            if(reactContext.getCurrentActivity() != null) {
                reactContext.getCurrentActivity().getApplication().registerActivityLifecycleCallbacks(this);
            } else {
                Log.e("Site24x7", "This react application has no active activity");
            }
        } catch (Exception e) {
            Log.e(tag, "Failed to start tag tracking" + e);
        }
    }

    @ReactMethod
    public void startTransaction(String name){
        try {
            h_2 transaction = a_2.A(name);
            transactionsMap.put(name,transaction);
        } catch (Exception e) {
            Log.d(tag, "Exception starting transaction "+e.toString());
        }
    }

    @ReactMethod
    public void stopComponent(String transactionName , String componentName){
        try {
            // Both handles must exist; a missing transaction or component is ignored.
            if(transactionsMap.containsKey(transactionName) && componentsMap.containsKey(transactionName+componentName)){
                transactionsMap.get(transactionName).l(componentsMap.get(transactionName+componentName));
            }
        } catch (Exception e) {
            Log.d("Error","Exception stoping component "+e.toString());
        }
    }

    @ReactMethod
    public void stopTransaction(String name){
        try{
            if(  transactionsMap.containsKey(name)){
                a_2.D(transactionsMap.get(name));
                // Removed only after a_2.D returns; if D throws, the entry stays and a later stop
                // calls it again.
                transactionsMap.remove(name);
            }
        }   catch (Exception e) {
            Log.d(tag, "Exception stoping transaction "+e.toString());
        }
    }

    @ReactMethod
    public void trackNativeExceptions(){
        try{
            a_2.o();
        }catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Records the start time and class name for each newly created activity, replacing any
        // earlier record.
        if(activity != null) {
            c_2.y(activity);
            setOnActivityStartedInfo(activity);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Records only when d() is null, so an activity already recorded in onActivityCreated
        // keeps its earlier start time.
        if ((currentActivityInfo.d() == null)) {
            if(activity != null) {
                c_2.y(activity);
                setOnActivityStartedInfo(activity);
            } 
        }        
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // Passed the activity before the null check, so this runs on every resume.
            c_2.y(activity);
            if (currentActivityInfo.d() != null) {
                // load time is measured from the recorded start until the first resume
                if (currentActivityInfo.b() == null) {
                    // For example, d() giving 1000 and a current time of 1450 passes 450 to e; the
                    // b() null check keeps later resumes from recomputing it.
                    Long loadTime = System.currentTimeMillis() - currentActivityInfo.d();
                    currentActivityInfo.e(loadTime);
                }
                a_2.l(currentActivityInfo);
            }
        } catch (Exception e){
            Log.e("Site24x7","exception while setting load time in onActivityResumed", e);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    /**
     * Passes null to e, which clears the load time so the next resume measures it again from the
     * new start.
     */
    private static void setOnActivityStartedInfo(Activity activity) {
        currentActivityInfo.h(System.currentTimeMillis());
        currentActivityInfo.g(activity.getClass().getCanonicalName());
        currentActivityInfo.f(c_2.o());
        currentActivityInfo.e(null);
    }
}
