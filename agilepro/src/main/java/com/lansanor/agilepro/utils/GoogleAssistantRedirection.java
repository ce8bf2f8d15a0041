/*
 * Turns an incoming intent into a handover: either a start of the main or splash screen with an
 * integer page type and a parameter string, or a browser view of the link. initializeUI takes
 * either the assistant "query" extra or a URI, preferring an App Link target_url over the intent
 * data. It runs the URI path through an ordered chain of substring tests. Category paths, and
 * auction listings in auctionsPagePLP, are rebuilt into "id/lll/refinements/STR/rule/PGNO/page"
 * strings before goToApp packs them into extras. goToApp may also queue the budget-pay cap
 * request, then starts the next screen and finishes, while openBrowser finishes the task's affine
 * activities instead. Each lifecycle override calls the imported Callback before super.
 */
package com.lansanor.agilepro.utils;

import com.dynatrace.android.callback.Callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.networking.CommonCallback;
import com.lansanor.agilepro.networking.api.BPCapAPI;
import com.lansanor.agilepro.networking.service.RESTClientAPI;
import com.lansanor.agilepro.view.baseclass.ExApplication;
import com.lansanor.agilepro.view.common.BaseActivity;
import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.models.budgetpay.BudgetPayStatusModel;
import com.lansanor.agilepro.view.splash.ActSplash;
import retrofit2.Call;
import retrofit2.Response;
/**
 * Activity with no visible screen of its own. It receives assistant searches and deep links, picks
 * a page type from the link, hands over to the app or a browser, and then finishes.
 */
public class GoogleAssistantRedirection extends BaseActivity {

    private static final String DEEP_LINKING_PDP_PATH_APP_DIRECT = "app=details";
    private static final String DEEP_LINKING_PLP_PATH_APP_DIRECT = "app=list";
    private static final String DEEP_LINKING_WATCH_TV_PATH_APP_DIRECT = "app=watchtv";
    private static final String DEEP_LINKING_RA_PDP_PATH_APP_DIRECT = "app=auctiondetails";
    private static final String DEEP_LINKING_RA_PLP_PATH_APP_DIRECT = "app=auctionlist";

    private static final String DEEP_LINKING_PDP_PATH_APP = "retailapp://details";
    private static final String DEEP_LINKING_PLP_PATH_APP = "retailapp://list";
    private static final String DEEP_LINKING_WATCH_TV_PATH_APP = "retailapp://watchtv";
    private static final String DEEP_LINKING_RA_PDP_PATH_APP = "retailapp://auctiondetails";
    private static final String DEEP_LINKING_RA_PLP_PATH_APP = "retailapp://auctionlist";
    private String goToLogonVal="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Every lifecycle override here reports the event to Callback first and only then calls
        // the superclass, and that order is kept in each override below.
        Callback.onCreate(this);

        super.onCreate(savedInstanceState);
        // Sets up the Preferences store that goToApp reads when deciding whether to queue the cap
        // status request for product and auction detail links.
        Preferences.initPreferences(this);
        // The toolbar is hidden because this screen only forwards to another one.
        getToolbar().setVisibility(View.GONE);
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

    }

    /**
     * Routes the incoming link by testing its path against rules in a fixed order, and the first
     * match wins. Moving a branch changes where overlapping paths go: "/c/" is tested before "tlv"
     * and "search", so "/c/search-tips" opens a category, not a search.
     */
    @Override
    protected void initializeUI(FragmentManager supportFragmentManager) {

        // These defaults are sent unless the query sets srule or start.
        String strSRule = "", strPage = "0";
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        hideextole();
        String fcm_url = "";
        try {
            // If reading the extra throws, the trace is printed and fcm_url keeps its empty
            // default, so a failed read counts the same as a missing extra in the test below.
            fcm_url = intent.getStringExtra("fcm_url");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // The assistant search branch runs when the intent carries no "fcm_url" extra or one equal
        // to the empty string, and its action is the assistant search action.
        if (TextUtils.isEmpty(fcm_url)
                && "com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction())) {
            // When the "query" extra is missing this branch makes no call, so neither goToApp nor
            // finish runs from here and the activity is left as it is.
            String url =intent.getStringExtra("query");
            if(url != null){
                // Type 4 forwards the spoken text unchanged as the page parameter, so "gold rings"
                // reaches the next screen as "gold rings".
                goToApp(4, url);

            }
        } else {
            Uri data;
            // When the returned bundle carries "target_url", that URL is routed instead of the
            // intent data.
            Bundle al_bundle = com.facebook.bolts.AppLinks.getAppLinkData(intent);
            // containsKey is checked first, so a bundle without target_url falls back to the
            // intent data instead of parsing a null string.
            if (al_bundle != null && al_bundle.containsKey("target_url")) {
                String targetUrlString = al_bundle.getString("target_url");
                Log.i("Facebook Deep link", "App Link Target URL: " + targetUrlString);
                // From here on every rule, the logs and openBrowser use this parsed target, not
                // the intent's own data.
                data = Uri.parse(targetUrlString);
            }else {
                // This branch needs a URI: if the intent has no data and no target_url, data is
                // null and the toString call below throws NullPointerException.
                data = intent.getData();
            }

            Log.d("DeepLinkData", data.toString());
            // getPath yields the decoded path without query or fragment, so "/c/rings?start=20" is
            // tested as "/c/rings", and the query is read separately by name. The tests below call
            // toLowerCase on it, so the URI must have a path.
            String strWholeUri = data.getPath();
            // The tests below use lower-cased copies, while values taken from this variable keep
            // their original case, as with the product id and the account paths sent as type 8.
            String strDeepLinkPath = strWholeUri;
            // Each value is percent-decoded by getQueryParameter and is null when the name is
            // absent; text, q, auctionid and cartType decide several branches below, so they are
            // read once up front.
            String strText=data.getQueryParameter("text"),strSearchQuery=data.getQueryParameter("q"), auctionUrl = data.getQueryParameter("auctionid"), strCartType = data.getQueryParameter("cartType");

            Log.d("DeepLinkPath", strDeepLinkPath);

            // Any path containing "livetv", in any letter case, opens page type 3. This check runs
            // before every other rule, so it wins over product, category and search paths.
            if (strWholeUri.toLowerCase().equals("/livetv") ||
                    strWholeUri.toLowerCase().equals("/livetv/") ||
                    strWholeUri.toLowerCase().equals("livetv") ||
                    strWholeUri.toLowerCase().contains("livetv") ) {
                // Type 3 takes no parameter, so nothing is passed. Being a substring test, it also
                // takes paths such as "/shows/livetv-schedule".
                goToApp(3, null);
            } else if (strWholeUri.toLowerCase().contains("/online-auctions") && TextUtils.isEmpty(strText)) {
                // When the link carries a text parameter this rule is skipped and a later search
                // rule can claim it: "/online-auctions/search?text=ring" matches none of the next
                // rules and opens type 4 with "ring".
                String deepLinkFCM = data.toString();
                // The full URI string, with scheme, host and query, is sent as the type 5
                // parameter rather than a rebuilt listing string.
                goToApp(5, deepLinkFCM);
            }else if (strWholeUri.toLowerCase().contains("AuctionProduct-ShowDetails".toLowerCase())
                    && !TextUtils.isEmpty(auctionUrl)) {
                // Only the auctionid value is sent. Without it the path falls through to the later
                // rules, and a details path that none of them matches is opened in the browser.
                goToApp(6, auctionUrl);
            } else if (strWholeUri.toLowerCase().contains("/p/")) {
                strDeepLinkPath.replace("/p/", "");
                // String.split drops trailing empty strings, so a trailing slash changes nothing:
                // "/p/ring/123.html/" still ends in "123.html". A bare "/p/" splits into "" and
                // "p", giving the id "p".
                String[] splitArray = strDeepLinkPath.split("/");
                int countNumber = 0;
                if (splitArray != null) {
                    if (splitArray.length > 1) {
                        countNumber = splitArray.length - 1;
                    } else {
                        countNumber = 1;
                    }
                }

                // The product id is the last path segment with ".html" removed. For example,
                // "/p/gold-ring/123456.html" splits into "", "p", "gold-ring" and "123456.html",
                // giving "123456".
                String strPdpID = splitArray[countNumber].replace(".html", "");


                // The id comes from the path alone, so no query text is part of it, and it keeps
                // its original case.
                goToApp(2, strPdpID);

            } else if (strWholeUri.toLowerCase().contains("/c/")) {

                // This is tested before the auction prefixes, so a shop-the-look path opens page
                // type 8 with the bare path.
                if (strWholeUri.toLowerCase().contains("/shop-the-look")) {
                    goToApp(8, strDeepLinkPath);
                } else if (strWholeUri.toLowerCase().startsWith("/c/auctions") ||
                        strWholeUri.toLowerCase().startsWith("/c/manage-auctions")) {
                    // startsWith is anchored at the path start: "/c/auctions-live" matches, but
                    // "/shop/c/auctions" does not and goes on to the category rule, which sends
                    // the id "auctions".
                    String deepLinkFCM = data.toString();
                    // As with "/online-auctions", the whole URI string is sent as the type 5
                    // parameter.
                    goToApp(5, deepLinkFCM);


                } else {
                    // The category id is the last path segment, so "/c/jewelry/rings" gives
                    // "rings"; it is lower-cased when the parameters are built.
                    String decodeLinkWithQueryString = strDeepLinkPath;
                    // Split the same way as the product path, so "/c/jewelry/rings/" also yields
                    // "rings".
                    String[] splitArray = decodeLinkWithQueryString.split("/");
                    int countNumber = 0;
                    if (splitArray != null) {
                        if (splitArray.length > 1) {
                            countNumber = splitArray.length - 1;
                        } else {
                            countNumber = 1;
                        }
                    }

                    // Collects the refinements as "name,value" pairs separated by '@'
                    StringBuilder stringBuilder = new StringBuilder();

                    // A query with no "&" holds a single parameter and is handled by the else
                    // branch. A null query leaves the refinements empty, the rule empty and the
                    // page "0".
                    String decodeLink = data.getQuery();
                    if (decodeLink != null) {
                        if (decodeLink.contains("&")) {
                            // getQuery returns the decoded query, and the pieces only show which
                            // names occur; each value is then read by name. getQueryParameter
                            // returns the first value of a repeated name, so
                            // "prefn1=size&prefv1=7&prefn1=size&prefv1=8" appends the first pair
                            // twice, giving "c_size,7@c_size,7".
                            String[] splitArray1 = decodeLink.split("&");
                            // Pieces are walked in query order, so refinements follow that order
                            // rather than their numbers:
                            // "prefn2=color&prefv2=Red&prefn1=brand&prefv1=X" gives
                            // "@c_color,Red@brand,X", and its leading '@' stays because only ':'
                            // is stripped later.
                            for (int index = 0; index <= splitArray1.length - 1; index++) {


                                // With several parameters the srule value is taken as it is. Only
                                // the single-parameter query below maps it through the keyword
                                // list.
                                if (splitArray1[index].contains("srule=")) {
                                    // So "srule=top-rated&start=0" sends "top-rated", where the
                                    // one-parameter form would send "toprated".
                                    strSRule = data.getQueryParameter("srule");
                                }
                                if (splitArray1[index].contains("start=")) {
                                    String strStart = data.getQueryParameter("start");
                                    String strLimit = data.getQueryParameter("sz");
                                    // The page number always divides by a fixed 20, whatever sz
                                    // says, using integer division: start=40 gives page "2" and
                                    // start=30 gives "1". A start that is not an integer makes
                                    // parseInt throw NumberFormatException.
                                    if (!strStart.equals("0")) {
                                        int intStart = Integer.parseInt(strStart);
                                        int intLimit = 20;
                                        int intPgNumber = intStart / intLimit;
                                        String intPgNo = String.valueOf(intPgNumber);
                                        strPage = intPgNo;
                                    } else {
                                        strPage = "0";
                                    }

                                }


                                // getQueryParameter has already percent-decoded the value once, so
                                // the "%20" and "%7C" replacements only act on values that were
                                // encoded twice. For example, prefn1=color&prefv1=Red%257CBlue
                                // gives "c_color,Red,Blue", while prefv1=Red%7CBlue gives
                                // "c_color,Red|Blue". A name containing "brand" is kept as it is;
                                // every other name gets the "c_" prefix.
                                if (splitArray1[index].contains("prefn1=")) {
                                    // Names and values must come in pairs: a prefn1 without prefv1
                                    // makes getQueryParameter("prefv1") return null, and the
                                    // replace call on it throws NullPointerException. The same
                                    // holds for prefn2 to prefn8 below.
                                    if (stringBuilder.length() == 0) {
                                        // The brand test is a case-sensitive substring test on the
                                        // decoded name, so "brandName" is kept bare while "Brand"
                                        // becomes "c_Brand".
                                        if (data.getQueryParameter("prefn1").contains("brand")) {
                                            stringBuilder = new StringBuilder(data.getQueryParameter("prefn1"));
                                            // append changes stringBuilder in place, so the string
                                            // taken here already holds the name and value; copying
                                            // it into a fresh builder gives the same text.
                                            String prefv1 = stringBuilder.append(",").append(data.getQueryParameter("prefv1").replace("%20", " ").replace("%7C", ",")).toString();
                                            stringBuilder = new StringBuilder(prefv1);
                                        } else {
                                            stringBuilder = new StringBuilder("c_" + data.getQueryParameter("prefn1"));
                                            String prefv1 = stringBuilder.append(",").append(data.getQueryParameter("prefv1").replace("%20", " ").replace("%7C", ",")).toString();
                                            stringBuilder = new StringBuilder(prefv1);
                                        }
                                    } else {
                                        if (data.getQueryParameter("prefn1").contains("brand")) {
                                            // This branch is reached by a repeated prefn1, and by
                                            // any prefn1 that comes after pmin or a
                                            // higher-numbered pair in the query.
                                            String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn1")).append(",").append(data.getQueryParameter("prefv1").replace("%20", " ").replace("%7C", ",")).toString();
                                            stringBuilder = new StringBuilder(prefv1);
                                        } else {
                                            String prefv1 = stringBuilder.append("@c_").append(data.getQueryParameter("prefn1")).append(",").append(data.getQueryParameter("prefv1").replace("%20", " ").replace("%7C", ",")).toString();
                                            stringBuilder = new StringBuilder(prefv1);
                                        }
                                    }
                                }

                                // Unlike prefn1 and pmin, prefn2 to prefn8 do not check for an
                                // empty builder and always add the "@" separator first.
                                if (splitArray1[index].contains("prefn2=")) {
                                    if (data.getQueryParameter("prefn2").contains("brand")) {
                                        String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn2")).append(",").append(data.getQueryParameter("prefv2").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn2")).append(",").append(data.getQueryParameter("prefv2").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }

                                }

                                if (splitArray1[index].contains("prefn3=")) {
                                    if (data.getQueryParameter("prefn3").contains("brand")) {
                                        String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn3")).append(",").append(data.getQueryParameter("prefv3").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn3")).append(",").append(data.getQueryParameter("prefv3").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }

                                }

                                if (splitArray1[index].contains("prefn4=")) {
                                    if (data.getQueryParameter("prefn4").contains("brand")) {
                                        String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn4")).append(",").append(data.getQueryParameter("prefv4").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn4")).append(",").append(data.getQueryParameter("prefv4").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }

                                }

                                if (splitArray1[index].contains("prefn5=")) {
                                    if (data.getQueryParameter("prefn5").contains("brand")) {
                                        String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn5")).append(",").append(data.getQueryParameter("prefv5").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn5")).append(",").append(data.getQueryParameter("prefv5").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }

                                }

                                if (splitArray1[index].contains("prefn6=")) {
                                    if (data.getQueryParameter("prefn6").contains("brand")) {
                                        String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn6")).append(",").append(data.getQueryParameter("prefv6").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn6")).append(",").append(data.getQueryParameter("prefv6").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }

                                }

                                if (splitArray1[index].contains("prefn7=")) {
                                    if (data.getQueryParameter("prefn7").contains("brand")) {
                                        String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn7")).append(",").append(data.getQueryParameter("prefv7").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn7")).append(",").append(data.getQueryParameter("prefv7").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }

                                }

                                // prefn8 is the highest number read. "prefn9=" matches none of
                                // these tests, and "prefn10=" does not contain "prefn1=", so both
                                // are dropped.
                                if (splitArray1[index].contains("prefn8=")) {
                                    if (data.getQueryParameter("prefn8").contains("brand")) {
                                        String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn8")).append(",").append(data.getQueryParameter("prefv8").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn8")).append(",").append(data.getQueryParameter("prefv8").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }

                                }


                                // pmax must be present whenever pmin is, because a missing pmax
                                // makes getQueryParameter return null and the replace call on it
                                // throws. Every ".00" and "," is removed, so pmin=1,000.00 and
                                // pmax=2,500.00 become "price,(1000..2500)".
                                if (splitArray1[index].contains("pmin=")) {
                                    // The range gets a leading '@' only when refinements came
                                    // before it in query order, so "pmin=5&pmax=50" alone gives
                                    // "price,(5..50)".
                                    if (stringBuilder.length() == 0) {
                                        String strRangeName = "price,(";
                                        // replace removes every ".00", not only a trailing one, so
                                        // "10.005" becomes "105", while "10.50" stays as it is.
                                        StringBuilder strPRange = new StringBuilder(strRangeName + data.getQueryParameter("pmin").replace(".00", "").replace(",", ""));

                                        strRangeName = strPRange.append("..").append(data.getQueryParameter("pmax").replace(".00", "").replace(",", "")).append(")").toString();
                                        stringBuilder = new StringBuilder(strRangeName);
                                    } else {
                                        // Here the range follows earlier refinements:
                                        // "prefn1=color&prefv1=Red&pmin=5&pmax=50" gives
                                        // "c_color,Red@price,(5..50)".
                                        String strRangeName = stringBuilder.append("@").append("price,(").append(data.getQueryParameter("pmin").replace(".00", "").replace(",", "")).append("..").append(data.getQueryParameter("pmax").replace(".00", "").replace(",", "")).append(")").toString();
                                        stringBuilder = new StringBuilder(strRangeName);
                                    }
                                }

                            }
                        } else {
                            // The first three checks look at the whole query and the rest only at
                            // the srule value; the first match wins, and "top-rated" becomes
                            // "toprated". An srule matching none of these keywords leaves the rule
                            // empty.
                            if (decodeLink.contains("srule=")) {
                                // strStart holds the srule value here, not a start offset.
                                String strStart = data.getQueryParameter("srule");

                                // With one parameter the whole query is "srule=<value>", so the
                                // whole-query tests see the same value. Every test is
                                // case-sensitive, so "srule=Price-Low-To-High" matches none of
                                // them and the rule stays empty.
                                if (decodeLink.contains("top-rated")) {
                                    strSRule = "toprated";
                                } else if (decodeLink.contains("discount")) {
                                    // "srule=discount" stops here with "productDiscount", since
                                    // this test comes before the later value tests.
                                    strSRule = "productDiscount";
                                } else if (decodeLink.contains("relevance")) {
                                    strSRule = "relevance";
                                } else if (strStart.contains("price-low-to-high")) {
                                    strSRule = "price-low-to-high";
                                } else if (strStart.contains("price-high-to-low")) {
                                    strSRule = "price-high-to-low";
                                } else if (strStart.contains("product-name-ascending")) {
                                    strSRule = "product-name-ascending";
                                } else if (strStart.contains("product-name-descending")) {
                                    strSRule = "product-name-descending";
                                } else if (strStart.contains("newArrivals")) {
                                    strSRule = "newArrivals";
                                } else if (strStart.contains("customer-favorites")) {
                                    strSRule = "customer-favorites";
                                } else if (strStart.contains("estRetailValueAsc")) {
                                    strSRule = "estRetailValueAsc";
                                } else if (strStart.contains("estRetailValueDesc")) {
                                    strSRule = "estRetailValueDesc";
                                } else if (strStart.contains("discount")) {
                                    strSRule = "discount";
                                }

                            }

                            if (decodeLink.contains("start=")) {
                                // Reached only when start is the sole parameter, so "?start=60"
                                // gives page "3"; the page math is the same as in the loop above.
                                String strStart = data.getQueryParameter("start");
                                String strLimit = data.getQueryParameter("sz");
                                if (!strStart.equals("0")) {
                                    int intStart = Integer.parseInt(strStart);
                                    int intLimit = 20;
                                    int intPgNumber = intStart / intLimit;
                                    String intPgNo = String.valueOf(intPgNumber);
                                    strPage = intPgNo;
                                } else {
                                    strPage = "0";
                                }

                            }


                            // From here on the one-parameter query repeats the loop's refinement
                            // and price rules, tested against the whole query string instead of
                            // one piece.
                            if (decodeLink.contains("prefn1=")) {
                                if (stringBuilder.length() == 0) {
                                    if (data.getQueryParameter("prefn1").contains("brand")) {
                                        stringBuilder = new StringBuilder(data.getQueryParameter("prefn1"));
                                        String prefv1 = stringBuilder.append(",").append(data.getQueryParameter("prefv1").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        stringBuilder = new StringBuilder("c_" + data.getQueryParameter("prefn1"));
                                        String prefv1 = stringBuilder.append(",").append(data.getQueryParameter("prefv1").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }
                                } else {
                                    if (data.getQueryParameter("prefn1").contains("brand")) {
                                        String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn1")).append(",").append(data.getQueryParameter("prefv1").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    } else {
                                        String prefv1 = stringBuilder.append("@c_").append(data.getQueryParameter("prefn1")).append(",").append(data.getQueryParameter("prefv1").replace("%20", " ").replace("%7C", ",")).toString();
                                        stringBuilder = new StringBuilder(prefv1);
                                    }
                                }
                            }

                            if (decodeLink.contains("prefn2=")) {
                                if (data.getQueryParameter("prefn2").contains("brand")) {
                                    String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn2")).append(",").append(data.getQueryParameter("prefv2").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                } else {
                                    String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn2")).append(",").append(data.getQueryParameter("prefv2").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                }

                            }

                            if (decodeLink.contains("prefn3=")) {
                                if (data.getQueryParameter("prefn3").contains("brand")) {
                                    String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn3")).append(",").append(data.getQueryParameter("prefv3").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                } else {
                                    String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn3")).append(",").append(data.getQueryParameter("prefv3").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                }
                            }

                            if (decodeLink.contains("prefn4=")) {
                                if (data.getQueryParameter("prefn4").contains("brand")) {
                                    String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn4")).append(",").append(data.getQueryParameter("prefv4").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                } else {
                                    String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn4")).append(",").append(data.getQueryParameter("prefv4").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                }
                            }

                            if (decodeLink.contains("prefn5=")) {
                                if (data.getQueryParameter("prefn5").contains("brand")) {
                                    String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn5")).append(",").append(data.getQueryParameter("prefv5").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                } else {
                                    String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn5")).append(",").append(data.getQueryParameter("prefv5").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                }
                            }

                            if (decodeLink.contains("prefn6=")) {
                                if (data.getQueryParameter("prefn6").contains("brand")) {
                                    String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn6")).append(",").append(data.getQueryParameter("prefv6").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                } else {
                                    String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn6")).append(",").append(data.getQueryParameter("prefv6").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                }
                            }

                            if (decodeLink.contains("prefn7=")) {
                                if (data.getQueryParameter("prefn7").contains("brand")) {
                                    String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn7")).append(",").append(data.getQueryParameter("prefv7").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                } else {
                                    String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn7")).append(",").append(data.getQueryParameter("prefv7").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                }
                            }

                            if (decodeLink.contains("prefn8=")) {
                                if (data.getQueryParameter("prefn8").contains("brand")) {
                                    String prefv1 = stringBuilder.append("@").append(data.getQueryParameter("prefn8")).append(",").append(data.getQueryParameter("prefv8").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                } else {
                                    String prefv1 = stringBuilder.append("@").append("c_").append(data.getQueryParameter("prefn8")).append(",").append(data.getQueryParameter("prefv8").replace("%20", " ").replace("%7C", ",")).toString();
                                    stringBuilder = new StringBuilder(prefv1);
                                }
                            }


                            if (decodeLink.contains("pmin=")) {
                                if (stringBuilder.length() == 0) {
                                    String strRangeName = "price,(";
                                    StringBuilder strPRange = new StringBuilder(strRangeName + data.getQueryParameter("pmin").replace(".00", "").replace(",", ""));

                                    strRangeName = strPRange.append("..").append(data.getQueryParameter("pmax").replace(".00", "").replace(",", "")).append(")").toString();
                                    stringBuilder = new StringBuilder(strRangeName);
                                } else {
                                    String strRangeName = stringBuilder.append("@").append("price,(").append(data.getQueryParameter("pmin").replace(".00", "").replace(",", "")).append("..").append(data.getQueryParameter("pmax").replace(".00", "").replace(",", "")).append(")").toString();
                                    stringBuilder = new StringBuilder(strRangeName);
                                }

                            }

                        }


                    }

                    // This applies to both query shapes, so any rule containing "discount",
                    // including the "discount" set above, is sent as "productDiscount".
                    if (strSRule.contains("discount")) {
                        strSRule = "productDiscount";
                    }

                    // A refinement string beginning with ':' loses only that first character.
                    if (stringBuilder != null && stringBuilder.toString().length() > 0) {
                        if (stringBuilder.toString().toCharArray()[0] == ':') {
                            stringBuilder = new StringBuilder(stringBuilder.substring(1));
                        }
                    }

                    Log.d("QUERYYYYDATA ", " " + stringBuilder.toString());
                    // The page parameters take the form
                    // "<category>/lll/<refinements>/STR/<sortRule>/PGNO/<page>". For example,
                    // "/c/jewelry/rings?prefn1=color&prefv1=Red&start=40" gives
                    // "rings/lll/c_color,Red/STR//PGNO/2".
                    goToApp(1, splitArray[countNumber].toLowerCase() + "/lll/" + stringBuilder.toString()
                            + "/STR/" + strSRule + "/PGNO/" + strPage);

                }


            } else if (strWholeUri.toLowerCase().contains("tlv")) {
                // Type 7 takes no parameter. It only sees paths that no earlier rule took, so
                // "/c/tlv" opens a category instead.
                goToApp(7, null);
            } else if (!TextUtils.isEmpty(strSearchQuery) && strWholeUri.toLowerCase().contains("search")) {
                if (strSearchQuery != null) {
                    // When both q and text are set on a search path, q wins:
                    // "/search?q=ring&text=gold" sends "ring".
                    goToApp(4, strSearchQuery);
                } else {
                    goToApp(1, strSearchQuery);
                }
            } else if (!TextUtils.isEmpty(strText) && strWholeUri.toLowerCase().contains("search")) {

                // Reached when q is empty or missing, so "/search?text=gold" sends "gold". A
                // search path with neither value falls through to the rules below.
                goToApp(4, strText);
            } else if (strWholeUri.toLowerCase().contains("order-details")) {
                // The order id is matched case-sensitively by the name orderID. A link without a
                // query, or with "orderid=" in lower case, sends type 9 with a null parameter.
                String decodeLink = data.getQuery();
                String orderID = null;
                if (decodeLink != null) {
                    if (decodeLink.contains("orderID=")) {

                        if (decodeLink.contains("&")) {
                            String[] splitArray1 = decodeLink.split("&");
                            for (int index = 0; index <= splitArray1.length - 1; index++) {


                                // The loop only confirms that some piece names orderID; the value
                                // comes from getQueryParameter, which returns the first orderID in
                                // the query, so "/order-details?x=1&orderID=42" sends "42".
                                if (splitArray1[index].contains("orderID=")) {
                                    orderID = data.getQueryParameter("orderID");
                                    break;
                                }
                            }
                        } else {
                            orderID = data.getQueryParameter("orderID");
                        }
                    }
                }
                // This rule runs before the account list below, so
                // "/orders/order-details?orderID=7" opens type 9 even though its path also
                // contains "orders".
                goToApp(9, orderID);

            }
            else if (strWholeUri.toLowerCase().contains("login/pw/request") ||
                        strWholeUri.toLowerCase().contains("passwordreset") ||
                        strWholeUri.toLowerCase().contains("profile") ||
                        strWholeUri.toLowerCase().contains("account-viewprofile") ||
                        strWholeUri.toLowerCase().contains("editprofile") ||
                        strWholeUri.toLowerCase().contains("changepin") ||
                        strWholeUri.toLowerCase().contains("account-editpin") ||
                        strWholeUri.toLowerCase().contains("address-book") ||
                        strWholeUri.toLowerCase().contains("addressbook") ||
                        strWholeUri.toLowerCase().contains("fastbuy/settings") ||
                        strWholeUri.toLowerCase().contains("fastbuy-settings") ||
                        strWholeUri.toLowerCase().contains("payment-details") ||
                        strWholeUri.toLowerCase().contains("wallet") ||
                        strWholeUri.toLowerCase().contains("login") ||
                        strWholeUri.toLowerCase().contains("login-show") ||
                        strWholeUri.toLowerCase().contains("registration-offer") ||
                        strWholeUri.toLowerCase().contains("faqs") ||
                        strWholeUri.toLowerCase().contains("terms") ||
                        strWholeUri.toLowerCase().contains("wishlist") ||
                        strWholeUri.toLowerCase().contains("orders") ||
                        strWholeUri.toLowerCase().contains("order-status") ||
                        strWholeUri.toLowerCase().contains("order-trackorder") ||
                        strWholeUri.toLowerCase().contains("my-account/bporders") ||
                        strWholeUri.toLowerCase().contains("autopay-show") ||
                        strWholeUri.toLowerCase().contains("store-credits") ||
                        strWholeUri.toLowerCase().contains("storecredit-balance") ||
                        strWholeUri.toLowerCase().contains("customer-service") ||
                        strWholeUri.toLowerCase().contains("shippingpolicies") ||
                        strWholeUri.toLowerCase().contains("giftcard") ||
                        strWholeUri.toLowerCase().contains("gift-card") ||
                        strWholeUri.toLowerCase().contains("privacypolicy") ||
                        strWholeUri.toLowerCase().contains("returns")) {

                    // Being substring tests, the short entries also take longer paths: any path
                    // containing "login" or "profile" lands here, and so does
                    // "/help/terms-of-sale". The path is sent in its original case, so
                    // "/Account/EditProfile" is passed as it is.
                    goToApp(8, strDeepLinkPath);

                } else if (strWholeUri.equals("/") || strWholeUri.toLowerCase().contains("homepage")) {
                    // Only the exact path "/" counts as home. An empty path, as in a link with
                    // just a host, is not "/", matches no rule and reaches the browser. Type 0
                    // carries no parameters.
                    goToApp(0, null);

                } else if (strWholeUri.toLowerCase().contains("cart")) {


                    // Any remaining path containing "cart" lands here. A cartType containing
                    // "raisingauction" goes to the browser; any other value, or none, opens type 8
                    // with the cartType itself (null when absent) instead of the path.
                    if (strCartType != null && strCartType.contains("raisingauction")) {
                        openBrowser(data);
                    } else {
                        goToApp(8, strCartType);
                    }

                } else if (strWholeUri.toLowerCase().contains("giveaway") || strWholeUri.toLowerCase().contains("giveaways")) {
                    // Type 8 receives the full URI string here, while the account pages above pass
                    // only the path.
                    goToApp(8, data.toString());
                }

                else {
                    // Any link that no rule matched is handed to a browser.
                    openBrowser(data);
                }

            }
        }

    /**
     * Builds auction listing parameters of the form
     * "<identifier>/lll/<search>/STR/<sortRule>/PGNO/<page>" and opens page type 5. Without
     * isAllCategories the identifier is the text after the first "/c/", so the path must contain
     * "/c/" or the lookup at index 1 throws.
     */
    private void auctionsPagePLP(Uri data, boolean isAllCategories) {
        String strIdentifier = "";

        // This fixed identifier replaces the path-derived one, so the path is not read at all in
        // this case.
        if (isAllCategories) {
            strIdentifier = ":allCategories:OnLineCatalog";
        } else {
            // The element at index 1 is the text between the first and second "/c/":
            // "/c/jewelry/rings" gives "jewelry/rings", and "/c/a/c/b" gives "a".
            strIdentifier = data.getPath().split("/c/")[1];
        }

        // Each value starts as "0" or empty, and these defaults are sent when the query lacks the
        // matching parameter.
        String strPage = "0", strLimit = "0", strStart = "0";
        String searchValue="";
        String strSortRule = "", strCategory = "", strGemstone = "", strMaterial = "";

        String decodeLink = data.getQuery();
        if (decodeLink != null) {
            // Only a query with several parameters is read. A single-parameter query leaves every
            // value at its default, so the page stays "0" and the sort rule comes only from the
            // search value.
            if (decodeLink.contains("&")) {
                String[] splitArray1 = decodeLink.split("&");
                // Each value is read by name with getQueryParameter, which returns the first
                // occurrence when a parameter name repeats.
                for (int index = 0; index <= splitArray1.length - 1; index++) {

                    if (splitArray1[index].contains("sortname=")) {
                        strSortRule = data.getQueryParameter("sortname");
                    }

                    if (splitArray1[index].contains("categoryname=")) {
                        strCategory = data.getQueryParameter("categoryname");
                    }

                    if (splitArray1[index].contains("gemstone=")) {
                        strGemstone = data.getQueryParameter("gemstone");
                    }

                    if (splitArray1[index].contains("material=")) {
                        strMaterial = data.getQueryParameter("material");
                    }


                    if (splitArray1[index].contains("q=")) {
                        searchValue = data.getQueryParameter("q");
                    }


                    if (splitArray1[index].contains("start=")) {
                        strStart = data.getQueryParameter("start");
                    }

                    if (splitArray1[index].contains("sz=")) {
                        strLimit = data.getQueryParameter("sz");
                    }
                }
            }
        }

        // Both start and sz must differ from "0", which also keeps the divisor away from zero:
        // start=48 and sz=24 give page "2". Non-numeric values make parseInt throw.
        if (!strStart.equals("0") && !strLimit.equals("0")) {
            int intStart = Integer.parseInt(strStart);
            int intLimit = Integer.parseInt(strLimit);
            int intPgNumber = intStart / intLimit;
            String intPgNo = String.valueOf(intPgNumber);
            strPage = intPgNo;
        } else {
            strPage = "0";
        }

        // A sort key embedded in the search value becomes the sort rule unless one was given
        if (searchValue.contains("SORT_BY_CLOSING_DATE_ASCENDING")) {
            // Only the first key found in this order is taken out. It is removed from the search
            // value even when sortname already set the rule, and in that case the given sortname
            // stays.
            searchValue = searchValue.replace("SORT_BY_CLOSING_DATE_ASCENDING","");
            if (strSortRule.equals("")) {
                strSortRule = "SORT_BY_CLOSING_DATE_ASCENDING";
            }
        } else if (searchValue.contains("SORT_BY_OPENING_DATE_DESCENDING")) {
            searchValue = searchValue.replace("SORT_BY_OPENING_DATE_DESCENDING","");
            if (strSortRule.equals("")) {
                strSortRule = "SORT_BY_OPENING_DATE_DESCENDING";
            }
        } else if (searchValue.contains("SORT_BY_PRODUCT_NAME_ASCENDING")) {
            // For example "q=:SORT_BY_PRODUCT_NAME_ASCENDING:gold&sz=24" with no sortname leaves
            // "::gold" and sets the rule to SORT_BY_PRODUCT_NAME_ASCENDING.
            searchValue = searchValue.replace("SORT_BY_PRODUCT_NAME_ASCENDING","");
            if (strSortRule.equals("")) {
                strSortRule = "SORT_BY_PRODUCT_NAME_ASCENDING";
            }
        } else if (searchValue.contains("SORT_BY_PRODUCT_NAME_DESCENDING")) {
            searchValue = searchValue.replace("SORT_BY_PRODUCT_NAME_DESCENDING", "");
            if (strSortRule.equals("")) {
                strSortRule = "SORT_BY_PRODUCT_NAME_DESCENDING";
            }
        } else if (searchValue.contains("SORT_BY_EST_REL_PRICE_ASCENDING")) {
            searchValue = searchValue.replace("SORT_BY_EST_REL_PRICE_ASCENDING","");
            if (strSortRule.equals("")) {
                strSortRule = "SORT_BY_EST_REL_PRICE_ASCENDING";
            }
        } else if (searchValue.contains("SORT_BY_EST_REL_PRICE_DESCENDING")) {
            searchValue = searchValue.replace("SORT_BY_EST_REL_PRICE_DESCENDING","");
            if (strSortRule.equals("")) {
                strSortRule = "SORT_BY_EST_REL_PRICE_DESCENDING";
            }
        } else if (searchValue.contains("RELEVANCE")) {
            // RELEVANCE is tested last and case-sensitively, so it applies only when none of the
            // SORT_BY keys is present.
            searchValue = searchValue.replace("RELEVANCE","");
            if (strSortRule.equals("")) {
                strSortRule = "RELEVANCE";
            }
        }


        if(searchValue != null && searchValue.length() > 0){
            // Only one leading ':' is removed, so a value that began with two, such as "::gold",
            // keeps the second and becomes ":gold".
            if(searchValue.toCharArray()[0] == ':') {
                searchValue = searchValue.substring(1);
            }
        }
        // For "/c/jewelry?q=RELEVANCE&start=48&sz=24" this sends
        // "jewelry/lll//STR/RELEVANCE/PGNO/2": the key leaves the search value empty, and 48/24
        // gives page 2.
        goToApp(5, strIdentifier + "/lll/" + searchValue + "/STR/" + strSortRule + "/PGNO/" + strPage);

    }



    /**
     * The request runs only when a network connection is available. The budget-pay cap-limit flag
     * is cleared only when both checks in onSuccess pass; failures are ignored and leave the flag
     * unchanged.
     */
    public void startRequestBPCapStatus() {
        // With no connection nothing is sent and the cap-limit flag keeps its stored value.
        if (NetworkManager.isInternetAvailable(GoogleAssistantRedirection.this)) {
            RESTClientAPI.setHTTPSClientnew("https://p3api.retail.example/api/");
            // enqueue returns at once and the reply arrives later through the callback. goToApp
            // queues this and then finishes the activity, so the reply can come after this screen
            // is gone; the callback only writes to LocalStorage.
            RESTClientAPI.getHTTPClient(GoogleAssistantRedirection.this)
                    .create(BPCapAPI.class)
                    .checkBPCaping().enqueue(new CommonCallback<BudgetPayStatusModel>(null, "bpcaping", GoogleAssistantRedirection.this) {

                @Override
                protected void onSuccess(Call<BudgetPayStatusModel> call, Response<BudgetPayStatusModel> response) {
                    if (response.code() == 200) {
                        if (response.body().getError() == null) {
                            LocalStorage.setBudgetPayCapLimitFlag(false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BudgetPayStatusModel> call, Throwable t) {

                }
            });
        }

    }




    @Override
    protected int getLayout() {
        return R.layout.activity_deeplinking;
    }

    @Override
    protected void bindEvents() {

    }

    // Starts the main screen (or the splash when the app is not in the foreground) for the given deep-link page type
    private void goToApp(int pageType, String pageParams) {
        Intent intent;
        // When the app is visible, MainActivity starts in a cleared task, so the screens behind it
        // are dropped. Otherwise the splash screen starts instead and receives the same extras.
        if (ExApplication.instance.isActivityVisible()) {
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent = new Intent(this, ActSplash.class);
        }
        // Types 3 and 7 carry no parameters, and type 5 also sets "from_deep_link". Types 2 and 6
        // also request the cap status when a userid is stored and the guest-login flag is set. Any
        // other type, including 0, is sent as type 0 with no parameters.
        if (pageType == 1) {
            // Each branch sets the same type key, and the types that carry data use
            // extraDeepLinkingPageParams; a null parameter is stored as a null extra.
            intent.putExtra("extraDeepLinkingPageType", 1);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        } else  if (pageType == 4) {
            intent.putExtra("extraDeepLinkingPageType", 4);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        }
         else  if (pageType == 2) {
            intent.putExtra("extraDeepLinkingPageType", 2);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
             // The queued request does not hold up the handover: startActivity and finish run
             // right after it is enqueued, whatever its outcome.
             if (Preferences.getPreferences() != null && Preferences.getPreferences().contains("userid")) {
                 if (SharedPrefUtils.getIsguestlogin(GoogleAssistantRedirection.this)) {
                     startRequestBPCapStatus();
                 }
             }
        } else if (pageType == 3) {
            intent.putExtra("extraDeepLinkingPageType", 3);
        } else if (pageType == 9) {
            intent.putExtra("extraDeepLinkingPageType", 9);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        }
        else if (pageType == 7) {
            intent.putExtra("extraDeepLinkingPageType", 7);
        }
        else if (pageType == 8) {
            intent.putExtra("extraDeepLinkingPageType", 8);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        }
        else if (pageType ==5) {
            intent.putExtra("extraDeepLinkingPageType", 5);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
            intent.putExtra("from_deep_link",true);
        }
        else if (pageType ==6) {
            intent.putExtra("extraDeepLinkingPageType", 6);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
            if (Preferences.getPreferences() != null && Preferences.getPreferences().contains("userid")) {
                if (SharedPrefUtils.getIsguestlogin(GoogleAssistantRedirection.this)) {
                    startRequestBPCapStatus();
                }
            }

        }
        else if (pageType ==1650) {
            // Type 1650 is forwarded with its parameters, like types 1, 4, 8 and 9.
            intent.putExtra("extraDeepLinkingPageType", 1650);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        }

        else {
            // pageParams is ignored here, so goToApp(0, null) and an unrecognised type produce the
            // same intent.
            intent.putExtra("extraDeepLinkingPageType", 0);
        }
        // This activity finishes after handing over, so it does not stay in the back stack.
        startActivity(intent);
        finish();
    }

    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    private void openBrowser(Uri data) {
        // The URI is rebuilt from its full string, so the browser gets the scheme, host, path and
        // query as routed; for App Links that is the target_url.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(data.toString()));
        // The browser runs in its own task because finishAffinity below closes this app's
        // activities in the current task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome is not available, so let the user choose a browser instead
            intent.setPackage(null);
            // If no activity can show the link at all, this second start also throws
            // ActivityNotFoundException, and nothing here catches it.
            startActivity(intent);

        }
        // Closes this activity and the ones below it in the task that share its affinity, so
        // backing out of the browser does not return into this screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        // As in onCreate, the hook runs before super, here before the superclass tears the
        // activity down.
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate, onPostResume, onRestart, onResume, onStart, onStop and onPause follow the
        // same hook-then-super order.
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
