/*
 * Routes an incoming link or voice search to the right screen of the app. initializeUI reads the
 * launching intent. A search action with a query goes straight to search. Otherwise a URI is taken
 * from a Facebook App Link bundle, the intent data or the fcm_url extra, and its lowercased path
 * is matched by substring tests in a fixed order, so the first match wins. Matches call goToApp,
 * which starts MainActivity (when the app is visible) or ActSplash with a page-type code and a
 * parameter string as extras, then finishes; unmatched or auction links go to openBrowser. Every
 * lifecycle override reports to the Dynatrace Callback before calling super.
 */
package com.lansanor.agilepro.utils;

import com.dynatrace.android.callback.Callback;

import android.app.SearchManager;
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
import javax.net.ssl.HttpsURLConnection;

/**
 * Acts as a routing screen. Every link branch ends in goToApp, which calls finish, or openBrowser,
 * which calls finishAffinity. The one path that starts nothing is a search action whose query is
 * missing.
 */
public class GoogleAssistantDeepLinkingActivity extends BaseActivity {

    private static final String DEEP_LINKING_PLP_PATH_APP = "storeapp://list";
    private static final String DEEP_LINKING_PDP_PATH_APP = "storeapp://details";
    private static final String DEEP_LINKING_PLP_PATH_APP_DIRECT = "app=list";
    private static final String DEEP_LINKING_PDP_PATH_APP_DIRECT = "app=details";
    private static final String DEEP_LINKING_WATCH_TV_PATH_APP = "storeapp://watchtv";
    private static final String DEEP_LINKING_WATCH_TV_PATH_APP_DIRECT = "app=watchtv";

    /**
     * Holds the full link string, with a fixed site prefix rewritten to a share-zone prefix,
     * whenever a link carries one of the referral markers tested in initializeUI. It is public and
     * static, so other screens can read it after this activity finishes. Nothing here resets it,
     * so a value stays until the next matching link overwrites it.
     */
    public static String extoleUrl = "";

    private static final String DEEP_LINKING_RA_PLP_PATH_APP = "storeapp://auctionlist";
    private static final String DEEP_LINKING_RA_PDP_PATH_APP = "storeapp://auctiondetails";
    private static final String DEEP_LINKING_RA_PLP_PATH_APP_DIRECT = "app=auctionlist";
    private static final String DEEP_LINKING_RA_PDP_PATH_APP_DIRECT = "app=auctiondetails";

    private String goToLogonVal = "";



    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_deeplinking;
    }

    /**
     * Decodes the launching intent into one navigation call. The search-action branch needs no
     * URI. The link branch builds a Uri, reads its path and query, and walks an else-if chain
     * where earlier, broader tests shadow later ones. For example, a path containing livetv goes
     * to type 3 even if it also contains /p/, and a path containing both profile and cart is
     * handled by the profile test.
     */
    @Override
    protected void initializeUI(FragmentManager fm) {
        Uri data = null;
        Bundle extras = new Bundle();

        // getStringExtra returns null when the extra is absent. So fcurl ends up null for a plain
        // link, and empty only when the sender put an empty fcm_url.
        Intent intentfcm = getIntent();
        String fcurl = "";
        // The try guards only the extra lookup. On an exception the trace is printed and fcurl
        // stays empty, which still lets the search branch below be chosen.
        try {
            fcurl = intentfcm.getStringExtra("fcm_url");

        }catch (Exception ex){
            ex.printStackTrace();
        }

        // This branch therefore runs only when fcm_url is present but empty and the action is the
        // Play services search action. An intent with no fcm_url at all has null here and is
        // treated as a link.
        if (fcurl != null && fcurl.length() == 0
                && intentfcm.getAction().equals("com.google.android.gms.actions.SEARCH_ACTION")) {
            String querydata = intentfcm.getStringExtra(SearchManager.QUERY);
            // With no query string nothing is started and the activity is left open, since neither
            // goToApp nor openBrowser runs.
            if (querydata != null) {
                goToApp(4, querydata);
            }

        } else {
            //  facebook deeplinks
            Bundle ally = com.facebook.bolts.AppLinks.getAppLinkData(getIntent());
            // The Facebook target_url takes priority over the intent's own data URI. The fcm_url
            // extra is used only when both of those are missing.
            if (ally != null && ally.containsKey("target_url")) {
                data = Uri.parse(ally.getString("target_url"));
                Log.i("Facebook Deep link", "App Link Target URL: " + data);
            } else {
                data = getIntent().getData();
            }
            if (data == null && !TextUtils.isEmpty(fcurl)) {
                data = Uri.parse(fcurl);
            }
            // This line requires a URI. Either the Facebook bundle supplies target_url, the
            // launching intent carries data, or the fcm_url extra is non-empty; a launch with none fails here.
            Log.d("DeepLinkData", data.toString());
            // param_link is only logged; routing below uses url and CurrentString, which hold the
            // same path.
            String param_link = data.getPath();

            // getQueryParameter returns the first decoded value for a key, or null when the key is
            // absent. text and q feed the search branches and cartType the cart branch.
            String text = data.getQueryParameter("text");
            String q = data.getQueryParameter("q");
            String auctionid = data.getQueryParameter("auctionid");
            String cartType = data.getQueryParameter("cartType");
            Log.d("DeepLinkPath", param_link);

            // url keeps the original case and is the parameter most type 8 links receive; the
            // category segment taken from it is lowercased later.
            String url = data.getPath();

            // Lowercasing makes every rule below case-insensitive, so /LiveTV and /livetv route
            // the same way.
            String CurrentString = data.getPath().toLowerCase();

            // A link carrying any of these referral markers has its site prefix rewritten and
            // stored in extoleUrl. Routing then continues normally, so the same link is still
            // dispatched by the rules below.
            if (data.toString().contains("extole_zone_name") || (data.toString().contains("share_experience")) || (data.toString().contains("friend_landing_experience"))) {
                extoleUrl = data.toString().replace("www.store.example/", "share.store.example/zones/microsite");
            }

            // The contains test already covers the three equality tests. So any path with livetv
            // anywhere becomes type 3 with no parameter, ahead of every other rule.
            if (CurrentString.equals("/livetv") || CurrentString.equals("/livetv/") || CurrentString.equals("livetv") || CurrentString.contains("livetv")) {
                goToApp(3, null);
            } else if (CurrentString.contains("/p/")) {

                url.replace("/p/", "");
                // The product id is the last path segment. For /p/red-shoe/12345.html the split
                // gives [, p, red-shoe, 12345.html], counter becomes 3, and type 2 receives 12345
                // once .html is removed.
                String[] prods = url.split("/");
                int counter = 0;
                if (prods != null) {
                    // A path containing /p/ always splits into at least two elements, because
                    // trailing empty strings are dropped and p itself remains. So counter is the
                    // index of the last element.
                    if (prods.length > 1) {
                        counter = prods.length - 1;
                    } else {
                        counter = 1;
                    }
                } else {
                    counter = 0;
                }
                goToApp(2, prods[counter].replace(".html", ""));
            } else if (CurrentString.contains("/c/")) {

                // Shop-the-look pages under /c/ skip list parsing and pass the raw path as a type
                // 8 parameter.
                if (CurrentString.contains("/shop-the-look")) {
                    goToApp(8, url);
                } else if (CurrentString.startsWith("/c/auctions") || CurrentString.startsWith("/c/manage-auctions")) {
                    openBrowser(data);
                } else {
                    // list page params: <category>/lll/<filters>/STR/<sort>/PGNO/<page>
                    String[] prods = url.split("/");
                    // As in the product case, counter selects the last path segment, which becomes
                    // the category name. /c/Women/Shoes yields Shoes, lowercased to shoes in the
                    // final route.
                    int counter = 0;
                    if (prods != null) {
                        if (prods.length > 1) {
                            counter = prods.length - 1;
                        } else {
                            counter = 1;
                        }
                    } else {
                        counter = 0;
                    }
                    String[] query = null;

                    // getQuery returns the still-encoded query text. It is only used to see which
                    // keys are present; values are read back, decoded, through getQueryParameter.
                    String URI_QUERY = data.getQuery();

                    // qyerydt collects the filter string, sortobj the sort key and pageno the page
                    // index, defaulting to empty, empty and 0. A link with no query therefore
                    // yields a route such as shoes/lll//STR//PGNO/0.
                    String pv1 = "", pv2 = "", pv3 = "", pv4 = "", pv5 = "", pv6 = "", pv7 = "", pv8 = "", qyerydt = "";
                    String sortobj = "";
                    String pageno = "0";

                    if (URI_QUERY != null) {
                        // Two parsers follow. With several parameters, each key=value pair is
                        // tested in URL order and srule is passed through raw. With a single
                        // parameter, the whole query is tested and srule is mapped to a fixed sort
                        // key.
                        if (URI_QUERY.contains("&")) {
                            query = URI_QUERY.split("&");
                            for (int x = 0; x <= query.length - 1; x++) {
                                // The tests look for key= inside one pair, so prefn1= does not
                                // match prefv1= or prefn10=. The value is then fetched by name,
                                // which returns the first occurrence if a key repeats.
                                if (query[x].contains("srule=")) {
                                    sortobj = data.getQueryParameter("srule");
                                }
                                if (query[x].contains("start=")) {
                                    // The page index is start divided by 20 with integer division:
                                    // start=40 gives page 2, and start=45 also gives 2.
                                    String startvalue = data.getQueryParameter("start");
                                    data.getQueryParameter("sz");
                                    if (startvalue.equals("0")) {
                                        pageno = "0";
                                    } else {
                                        pageno = String.valueOf(Integer.parseInt(startvalue) / 20);
                                    }
                                }
                                // The first filter takes no separator. A name containing brand is
                                // used as is; any other name gets a c_ prefix, so
                                // prefn1=color&prefv1=red gives c_color,red. If qyerydt already
                                // has content, for example from a price pair placed earlier in the
                                // URL, the filter is appended after an @ instead.
                                if (query[x].contains("prefn1=")) {
                                    String prefv1 = "";
                                    if (qyerydt.length() == 0) {
                                        if (data.getQueryParameter("prefn1").contains("brand")) {
                                            prefv1 = data.getQueryParameter("prefn1");
                                            pv1 = data.getQueryParameter("prefv1");
                                            // getQueryParameter has already decoded escapes, so
                                            // these replacements act only on a literal %20 or %7C
                                            // left in the decoded value, such as from a doubly
                                            // encoded link.
                                            pv1 = pv1.replace("%20", " ");
                                            pv1 = pv1.replace("%7C", ",");
                                            qyerydt = prefv1 + "," + pv1;
                                        } else {
                                            prefv1 = "c_" + data.getQueryParameter("prefn1");
                                            pv1 = data.getQueryParameter("prefv1");
                                            pv1 = pv1.replace("%20", " ");
                                            pv1 = pv1.replace("%7C", ",");
                                            qyerydt = prefv1 + "," + pv1;
                                        }
                                    } else {
                                        if (data.getQueryParameter("prefn1").contains("brand")) {
                                            pv1 = data.getQueryParameter("prefv1");
                                            pv1 = pv1.replace("%20", " ");
                                            pv1 = pv1.replace("%7C", ",");
                                            prefv1 = "@" + data.getQueryParameter("prefn1");
                                            qyerydt = qyerydt + prefv1 + "," + pv1;
                                        } else {
                                            pv1 = data.getQueryParameter("prefv1");
                                            pv1 = pv1.replace("%20", " ");
                                            pv1 = pv1.replace("%7C", ",");
                                            prefv1 = "@c_" + data.getQueryParameter("prefn1");
                                            qyerydt = qyerydt + prefv1 + "," + pv1;
                                        }

                                    }
                                }
                                // Filters 2 to 8 always start with @, even when qyerydt is still
                                // empty. With prefn1 color/red and prefn2 brand/Acme the string
                                // grows to c_color,red@brand,Acme.
                                if (query[x].contains("prefn2=")) {
                                    String prefv2 = "";
                                    if (data.getQueryParameter("prefn2").contains("brand")) {
                                        pv2 = data.getQueryParameter("prefv2");
                                        pv2 = pv2.replace("%20", " ");
                                        pv2 = pv2.replace("%7C", ",");
                                        prefv2 = "@" + data.getQueryParameter("prefn2");

                                        qyerydt = qyerydt + prefv2 + "," + pv2;

                                    } else {
                                        pv2 = data.getQueryParameter("prefv2");
                                        pv2 = pv2.replace("%20", " ");
                                        pv2 = pv2.replace("%7C", ",");

                                        prefv2 = "@c_" + data.getQueryParameter("prefn2");

                                        qyerydt = qyerydt + prefv2 + "," + pv2;

                                    }
                                }
                                if (query[x].contains("prefn3=")) {
                                    String prefv3 = "";
                                    if (data.getQueryParameter("prefn3").contains("brand")) {
                                        pv3 = data.getQueryParameter("prefv3");
                                        pv3 = pv3.replace("%20", " ");
                                        pv3 = pv3.replace("%7C", ",");
                                        prefv3 = "@" + data.getQueryParameter("prefn3");

                                        qyerydt = qyerydt + prefv3 + "," + pv3;
                                    } else {
                                        pv3 = data.getQueryParameter("prefv3");
                                        pv3 = pv3.replace("%20", " ");
                                        pv3 = pv3.replace("%7C", ",");
                                        prefv3 = "@c_" + data.getQueryParameter("prefn3");

                                        qyerydt = qyerydt + prefv3 + "," + pv3;
                                    }
                                }
                                if (query[x].contains("prefn4=")) {
                                    String prefv4 = "";
                                    if (data.getQueryParameter("prefn4").contains("brand")) {
                                        pv4 = data.getQueryParameter("prefv4");
                                        pv4 = pv4.replace("%20", " ");
                                        pv4 = pv4.replace("%7C", ",");
                                        prefv4 = "@" + data.getQueryParameter("prefn4");
                                        qyerydt = qyerydt + prefv4 + "," + pv4;

                                    } else {
                                        pv4 = data.getQueryParameter("prefv4");
                                        pv4 = pv4.replace("%20", " ");
                                        pv4 = pv4.replace("%7C", ",");
                                        prefv4 = "@c_" + data.getQueryParameter("prefn4");
                                        qyerydt = qyerydt + prefv4 + "," + pv4;
                                    }
                                }
                                if (query[x].contains("prefn5=")) {
                                    String prefv5 = "";
                                    if (data.getQueryParameter("prefn5").contains("brand")) {
                                        pv5 = data.getQueryParameter("prefv5");
                                        pv5 = pv5.replace("%20", " ");
                                        pv5 = pv5.replace("%7C", ",");
                                        prefv5 = "@" + data.getQueryParameter("prefn5");
                                        qyerydt = qyerydt + prefv5 + "," + pv5;

                                    } else {
                                        pv5 = data.getQueryParameter("prefv5");
                                        pv5 = pv5.replace("%20", " ");
                                        pv5 = pv5.replace("%7C", ",");
                                        prefv5 = "@c_" + data.getQueryParameter("prefn5");
                                        qyerydt = qyerydt + prefv5 + "," + pv5;
                                    }
                                }
                                if (query[x].contains("prefn6=")) {
                                    String prefv6 = "";
                                    if (data.getQueryParameter("prefn6").contains("brand")) {
                                        pv6 = data.getQueryParameter("prefv6");
                                        pv6 = pv6.replace("%20", " ");
                                        pv6 = pv6.replace("%7C", ",");
                                        prefv6 = "@" + data.getQueryParameter("prefn6");
                                        qyerydt = qyerydt + prefv6 + "," + pv6;

                                    } else {
                                        pv6 = data.getQueryParameter("prefv6");
                                        pv6 = pv6.replace("%20", " ");
                                        pv6 = pv6.replace("%7C", ",");
                                        prefv6 = "@c_" + data.getQueryParameter("prefn6");
                                        qyerydt = qyerydt + prefv6 + "," + pv6;
                                    }
                                }
                                if (query[x].contains("prefn7=")) {
                                    String prefv7 = "";
                                    if (data.getQueryParameter("prefn7").contains("brand")) {
                                        pv7 = data.getQueryParameter("prefv7");
                                        pv7 = pv7.replace("%20", " ");
                                        pv7 = pv7.replace("%7C", ",");
                                        prefv7 = "@" + data.getQueryParameter("prefn7");
                                        qyerydt = qyerydt + prefv7 + "," + pv7;
                                    } else {
                                        pv7 = data.getQueryParameter("prefv7");
                                        pv7 = pv7.replace("%20", " ");
                                        pv7 = pv7.replace("%7C", ",");
                                        prefv7 = "@c_" + data.getQueryParameter("prefn7");
                                        qyerydt = qyerydt + prefv7 + "," + pv7;
                                    }
                                }
                                // Eight filter slots are read. A prefn9 or higher key matches none
                                // of these tests in either parser and is ignored.
                                if (query[x].contains("prefn8=")) {
                                    String prefv8 = "";
                                    if (data.getQueryParameter("prefn8").contains("brand")) {
                                        pv8 = data.getQueryParameter("prefv8");
                                        pv8 = pv8.replace("%20", " ");
                                        pv8 = pv8.replace("%7C", ",");
                                        prefv8 = "@" + data.getQueryParameter("prefn8");
                                        qyerydt = qyerydt + prefv8 + "," + pv8;
                                    } else {
                                        pv8 = data.getQueryParameter("prefv8");
                                        pv8 = pv8.replace("%20", " ");
                                        pv8 = pv8.replace("%7C", ",");
                                        prefv8 = "@c_" + data.getQueryParameter("prefn8");
                                        qyerydt = qyerydt + prefv8 + "," + pv8;
                                    }

                                }
                                // Price bounds lose a .00 and any commas, so
                                // pmin=1,000.00&pmax=2,500.00 becomes price,(1000..2500). It forms
                                // the whole filter if nothing came before, and is joined with @
                                // otherwise.
                                if (query[x].contains("pmin=")) {
                                    String pmin1 = "";
                                    String pmax1 = "";
                                    if (qyerydt.length() == 0) {
                                        pmin1 = data.getQueryParameter("pmin").replace(".00", "");
                                        pmin1 = pmin1.replace(",", "");
                                        pmax1 = data.getQueryParameter("pmax").replace(".00", "");
                                        pmax1 = pmax1.replace(",", "");
                                        qyerydt = "price,(" + pmin1 + ".." + pmax1 + ")";
                                    } else {
                                        pmin1 = data.getQueryParameter("pmin").replace(".00", "");
                                        pmin1 = pmin1.replace(",", "");
                                        pmax1 = data.getQueryParameter("pmax").replace(".00", "");
                                        pmax1 = pmax1.replace(",", "");
                                        qyerydt = qyerydt + "@" + "price,(" + pmin1 + ".." + pmax1 + ")";
                                    }

                                }
                            }
                        } else {
                            // Here the first three checks look at the whole query and the rest at
                            // the srule value; anything unrecognised becomes an empty sort. For
                            // example, srule=top-rated becomes toprated and srule=best-discount
                            // becomes productDiscount.
                            if (URI_QUERY.contains("srule=")) {
                                sortobj = data.getQueryParameter("srule");
                                if (URI_QUERY.contains("top-rated")) {
                                    sortobj = "toprated";
                                } else if (URI_QUERY.contains("discount")) {
                                    sortobj = "productDiscount";
                                } else if (URI_QUERY.contains("relevance")) {
                                    sortobj = "relevance";
                                } else if (sortobj.contains("price-low-to-high")) {
                                    sortobj = "price-low-to-high";
                                } else if (sortobj.contains("price-high-to-low")) {
                                    sortobj = "price-high-to-low";
                                } else if (sortobj.contains("product-name-ascending")) {
                                    sortobj = "product-name-ascending";
                                } else if (sortobj.contains("product-name-descending")) {
                                    sortobj = "product-name-descending";
                                } else if (sortobj.contains("newArrivals")) {
                                    sortobj = "newArrivals";
                                } else if (sortobj.contains("customer-favorites")) {
                                    sortobj = "customer-favorites";
                                } else if (sortobj.contains("estRetailValueAsc")) {
                                    sortobj = "estRetailValueAsc";
                                } else if (sortobj.contains("estRetailValueDesc")) {
                                    sortobj = "estRetailValueDesc";
                                } else if (sortobj.contains("discount")) {
                                    sortobj = "discount";
                                } else {
                                    sortobj = "";
                                }
                            }
                            // Same page arithmetic as the loop version: start=60 gives page 3.
                            if (URI_QUERY.contains("start=")) {
                                String startvalue = data.getQueryParameter("start");
                                data.getQueryParameter("sz");
                                if (startvalue.equals("0")) {
                                    pageno = "0";
                                } else {
                                    pageno = String.valueOf(Integer.parseInt(startvalue) / 20);
                                }
                            }
                            // From here the filter and price handling matches the multi-parameter
                            // loop. The only difference is that each key is tested against the
                            // whole query string instead of one pair.
                            if (URI_QUERY.contains("prefn1=")) {
                                String prefv1 = "";
                                if (qyerydt.length() == 0) {
                                    if (data.getQueryParameter("prefn1").contains("brand")) {
                                        prefv1 = data.getQueryParameter("prefn1");
                                        pv1 = data.getQueryParameter("prefv1");
                                        pv1 = pv1.replace("%20", " ");
                                        pv1 = pv1.replace("%7C", ",");
                                        qyerydt = prefv1 + "," + pv1;
                                    } else {
                                        prefv1 = "c_" + data.getQueryParameter("prefn1");
                                        pv1 = data.getQueryParameter("prefv1");
                                        pv1 = pv1.replace("%20", " ");
                                        pv1 = pv1.replace("%7C", ",");
                                        qyerydt = prefv1 + "," + pv1;
                                    }
                                } else {
                                    if (data.getQueryParameter("prefn1").contains("brand")) {
                                        pv1 = data.getQueryParameter("prefv1");
                                        pv1 = pv1.replace("%20", " ");
                                        pv1 = pv1.replace("%7C", ",");
                                        prefv1 = "@" + data.getQueryParameter("prefn1");
                                        qyerydt = qyerydt + prefv1 + "," + pv1;
                                    } else {
                                        pv1 = data.getQueryParameter("prefv1");
                                        pv1 = pv1.replace("%20", " ");
                                        pv1 = pv1.replace("%7C", ",");
                                        prefv1 = "@c_" + data.getQueryParameter("prefn1");
                                        qyerydt = qyerydt + prefv1 + "," + pv1;
                                    }

                                }
                            }
                            if (URI_QUERY.contains("prefn2=")) {
                                String prefv2 = "";
                                if (data.getQueryParameter("prefn2").contains("brand")) {
                                    pv2 = data.getQueryParameter("prefv2");
                                    pv2 = pv2.replace("%20", " ");
                                    pv2 = pv2.replace("%7C", ",");
                                    prefv2 = "@" + data.getQueryParameter("prefn2");

                                    qyerydt = qyerydt + prefv2 + "," + pv2;

                                } else {
                                    pv2 = data.getQueryParameter("prefv2");
                                    pv2 = pv2.replace("%20", " ");
                                    pv2 = pv2.replace("%7C", ",");

                                    prefv2 = "@c_" + data.getQueryParameter("prefn2");

                                    qyerydt = qyerydt + prefv2 + "," + pv2;

                                }
                            }
                            if (URI_QUERY.contains("prefn3=")) {
                                String prefv3 = "";
                                if (data.getQueryParameter("prefn3").contains("brand")) {
                                    pv3 = data.getQueryParameter("prefv3");
                                    pv3 = pv3.replace("%20", " ");
                                    pv3 = pv3.replace("%7C", ",");
                                    prefv3 = "@" + data.getQueryParameter("prefn3");

                                    qyerydt = qyerydt + prefv3 + "," + pv3;
                                } else {
                                    pv3 = data.getQueryParameter("prefv3");
                                    pv3 = pv3.replace("%20", " ");
                                    pv3 = pv3.replace("%7C", ",");
                                    prefv3 = "@c_" + data.getQueryParameter("prefn3");

                                    qyerydt = qyerydt + prefv3 + "," + pv3;
                                }
                            }
                            if (URI_QUERY.contains("prefn4=")) {
                                String prefv4 = "";
                                if (data.getQueryParameter("prefn4").contains("brand")) {
                                    pv4 = data.getQueryParameter("prefv4");
                                    pv4 = pv4.replace("%20", " ");
                                    pv4 = pv4.replace("%7C", ",");
                                    prefv4 = "@" + data.getQueryParameter("prefn4");
                                    qyerydt = qyerydt + prefv4 + "," + pv4;

                                } else {
                                    pv4 = data.getQueryParameter("prefv4");
                                    pv4 = pv4.replace("%20", " ");
                                    pv4 = pv4.replace("%7C", ",");
                                    prefv4 = "@c_" + data.getQueryParameter("prefn4");
                                    qyerydt = qyerydt + prefv4 + "," + pv4;
                                }
                            }
                            if (URI_QUERY.contains("prefn5=")) {
                                String prefv5 = "";
                                if (data.getQueryParameter("prefn5").contains("brand")) {
                                    pv5 = data.getQueryParameter("prefv5");
                                    pv5 = pv5.replace("%20", " ");
                                    pv5 = pv5.replace("%7C", ",");
                                    prefv5 = "@" + data.getQueryParameter("prefn5");
                                    qyerydt = qyerydt + prefv5 + "," + pv5;

                                } else {
                                    pv5 = data.getQueryParameter("prefv5");
                                    pv5 = pv5.replace("%20", " ");
                                    pv5 = pv5.replace("%7C", ",");
                                    prefv5 = "@c_" + data.getQueryParameter("prefn5");
                                    qyerydt = qyerydt + prefv5 + "," + pv5;
                                }
                            }
                            if (URI_QUERY.contains("prefn6=")) {
                                String prefv6 = "";
                                if (data.getQueryParameter("prefn6").contains("brand")) {
                                    pv6 = data.getQueryParameter("prefv6");
                                    pv6 = pv6.replace("%20", " ");
                                    pv6 = pv6.replace("%7C", ",");
                                    prefv6 = "@" + data.getQueryParameter("prefn6");
                                    qyerydt = qyerydt + prefv6 + "," + pv6;

                                } else {
                                    pv6 = data.getQueryParameter("prefv6");
                                    pv6 = pv6.replace("%20", " ");
                                    pv6 = pv6.replace("%7C", ",");
                                    prefv6 = "@c_" + data.getQueryParameter("prefn6");
                                    qyerydt = qyerydt + prefv6 + "," + pv6;
                                }
                            }
                            if (URI_QUERY.contains("prefn7=")) {
                                String prefv7 = "";
                                if (data.getQueryParameter("prefn7").contains("brand")) {
                                    pv7 = data.getQueryParameter("prefv7");
                                    pv7 = pv7.replace("%20", " ");
                                    pv7 = pv7.replace("%7C", ",");
                                    prefv7 = "@" + data.getQueryParameter("prefn7");
                                    qyerydt = qyerydt + prefv7 + "," + pv7;
                                } else {
                                    pv7 = data.getQueryParameter("prefv7");
                                    pv7 = pv7.replace("%20", " ");
                                    pv7 = pv7.replace("%7C", ",");
                                    prefv7 = "@c_" + data.getQueryParameter("prefn7");
                                    qyerydt = qyerydt + prefv7 + "," + pv7;
                                }
                            }
                            if (URI_QUERY.contains("prefn8=")) {
                                String prefv8 = "";
                                if (data.getQueryParameter("prefn8").contains("brand")) {
                                    pv8 = data.getQueryParameter("prefv8");
                                    pv8 = pv8.replace("%20", " ");
                                    pv8 = pv8.replace("%7C", ",");
                                    prefv8 = "@" + data.getQueryParameter("prefn8");
                                    qyerydt = qyerydt + prefv8 + "," + pv8;
                                } else {
                                    pv8 = data.getQueryParameter("prefv8");
                                    pv8 = pv8.replace("%20", " ");
                                    pv8 = pv8.replace("%7C", ",");
                                    prefv8 = "@c_" + data.getQueryParameter("prefn8");
                                    qyerydt = qyerydt + prefv8 + "," + pv8;
                                }

                            }
                            if (URI_QUERY.contains("pmin=")) {
                                String pmin1 = "";
                                String pmax1 = "";
                                if (qyerydt.length() == 0) {
                                    pmin1 = data.getQueryParameter("pmin").replace(".00", "");
                                    pmin1 = pmin1.replace(",", "");
                                    pmax1 = data.getQueryParameter("pmax").replace(".00", "");
                                    pmax1 = pmax1.replace(",", "");
                                    qyerydt = "price,(" + pmin1 + ".." + pmax1 + ")";
                                } else {
                                    pmin1 = data.getQueryParameter("pmin").replace(".00", "");
                                    pmin1 = pmin1.replace(",", "");
                                    pmax1 = data.getQueryParameter("pmax").replace(".00", "");
                                    pmax1 = pmax1.replace(",", "");
                                    qyerydt = qyerydt + "@" + "price,(" + pmin1 + ".." + pmax1 + ")";
                                }

                            }
                        }
                    }
                    // This runs after both parsers. Any sort value containing discount ends as
                    // productDiscount, including the discount key chosen by the single-parameter
                    // mapping and a raw srule from the loop.
                    if (sortobj.contains("discount") == true) {
                        sortobj = "productDiscount";
                    }
                    // Drops one leading colon from the filter string; the check reads index 0, the
                    // first character.
                    if (qyerydt.length() > 0) {
                        char lastChar = qyerydt.toCharArray()[0];
                        if (lastChar == ':') {
                            qyerydt = qyerydt.substring(1);
                        }
                    }
                    Log.d("QUERYYYYDATA ", " " + qyerydt);
                    // Assembles the list route sent as type 1. For
                    // /c/Women/Shoes?srule=price-low-to-high&start=40&prefn1=color&prefv1=red it
                    // is shoes/lll/c_color,red/STR/price-low-to-high/PGNO/2.
                    goToApp(1, prods[counter].toLowerCase() + "/lll/" + qyerydt + "/STR/" + sortobj + "/PGNO/" + pageno);
                }
            } else if (CurrentString.contains("tlv")) {
                // Reached only after the livetv, /p/ and /c/ rules failed, so a remaining path
                // containing tlv opens type 7 with no parameter.
                goToApp(7, null);
            } else if (!TextUtils.isEmpty(q) && CurrentString.contains("search")) {
                if (q != null) {
                    goToApp(4, q);
                } else {
                    goToApp(1, q);
                }
            } else if (!TextUtils.isEmpty(text) && CurrentString.contains("search")) {
                goToApp(4, text);
            } else if (CurrentString.contains("order-details")) {
                // orderid stays null unless the query names orderID, and type 9 is then sent with
                // a null parameter. With several pairs, the loop stops at the first pair
                // containing orderID=.
                String orderid = null;
                String stringQuery = data.getQuery();
                if (stringQuery != null) {
                    if (stringQuery.contains("orderID=")) {
                        if (stringQuery.contains("&")) {
                            String[] ql = stringQuery.split("&");

                            for (int x = 0; x <= ql.length - 1; x++) {
                                if (ql[x].contains("orderID=")) {
                                    orderid = data.getQueryParameter("orderID");
                                    break;
                                }
                            }
                        } else {
                            orderid = data.getQueryParameter("orderID");
                        }
                    }
                }
                goToApp(9, orderid);
            } else if (CurrentString.contains("login/pw/request") || CurrentString.contains("passwordreset")) {
                goToApp(8, url);

            } else if (CurrentString.contains("profile")) {
                goToApp(8, url);
            } else if (CurrentString.contains("account-viewprofile")) {
                goToApp(8, url);
            } else if (CurrentString.contains("editprofile")) {
                goToApp(8, url);
            } else if (CurrentString.contains("changepin")) {
                goToApp(8, url);
            } else if (CurrentString.contains("account-editpin")) {
                goToApp(8, url);
            } else if (CurrentString.contains("address-book") || CurrentString.contains("addressbook")) {
                goToApp(8, url);
            } else if (CurrentString.contains("fastbuy/settings") || CurrentString.contains("fastbuy-settings")) {
                goToApp(8, url);
            } else if (CurrentString.contains("payment-details")) {
                goToApp(8, url);

            } else if (CurrentString.contains("wallet")) {
                goToApp(8, url);
            } else if (CurrentString.contains("login") || CurrentString.contains("login-show")) {
                goToApp(8, url);
            } else if (CurrentString.contains("registration-offer")) {
                goToApp(8, url);
            } else if (CurrentString.contains("faqs")) {
                goToApp(8, url);
            } else if (CurrentString.contains("terms")) {
                goToApp(8, url);
            } else if (CurrentString.contains("wishlist")) {
                goToApp(8, url);
            } else if (CurrentString.contains("orders")) {
                goToApp(8, url);
            } else if (CurrentString.contains("order-status")) {
                goToApp(8, url);
            } else if (CurrentString.contains("order-trackorder")) {
                goToApp(8, url);
            } else if (CurrentString.contains("my-account/bporders")) {
                goToApp(8, url);
            } else if (CurrentString.contains("autopay-show")) {
                goToApp(8, url);
            } else if (CurrentString.contains("store-credits")) {
                goToApp(8, url);
            } else if (CurrentString.contains("storecredit-balance")) {
                goToApp(8, url);
            } else if (CurrentString.contains("customer-service")) {
                goToApp(8, url);
            } else if (CurrentString.contains("shippingpolicies")) {
                goToApp(8, url);
            } else if (CurrentString.contains("giftcard") || CurrentString.contains("gift-card")) {
                goToApp(8, url);
            } else if (CurrentString.contains("privacypolicy")) {
                goToApp(8, url);
            } else if (CurrentString.contains("returns")) {
                goToApp(8, url);
            } else if (CurrentString.equals("/") || CurrentString.contains("homepage")) {
                goToApp(0, null);
            } else if (CurrentString.contains("cart")) {

                // cartType decides the target. A value containing raisingauction opens the
                // browser; anything else, including null, is passed as the type 8 parameter in
                // place of the path.
                if (cartType != null && cartType.contains("raisingauction")) {
                    openBrowser(data);
                } else {
                    goToApp(8, cartType);
                }
            } else if (CurrentString.contains("giveaway") || CurrentString.contains("giveaways")) {
                // Giveaway links pass the whole URI string, query included, rather than just the
                // path.
                goToApp(8, data.toString());
            } else {
                // Any path that no rule recognises is opened in a browser.
                openBrowser(data);
            }
        }
    }



    /**
     * Opens the link outside the app, asking for Chrome first. After the browser starts,
     * finishAffinity finishes this activity and the activities below it in the same task that
     * share its affinity. No page-type extras are set on this path.
     */
    private void openBrowser(Uri data) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.toString()));
        // NEW_TASK starts the browser in its own task, apart from the task that finishAffinity
        // then clears.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browserIntent.setPackage("com.android.chrome");
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            browserIntent.setPackage(null);
            startActivity(browserIntent);
        }

        finishAffinity();
    }

    /**
     * Builds the hand-off intent: the type code goes in extraDeepLinkingPageType and, for types
     * that carry one, the string goes in extraDeepLinkingPageParams. Codes 0, 3 and 7 carry no
     * parameter, so any string passed with them is dropped, and a code not listed is sent as 0.
     */
    private void goToApp(int pageType, String pageParams) {
        Intent intent = null;
        // When ExApplication reports an activity visible, an existing MainActivity in the task is
        // brought to the front instead of a fresh launch through the splash screen. Otherwise
        // ActSplash is started and receives the same extras.
        if (ExApplication.instance.isActivityVisible()) {
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent = new Intent(this, ActSplash.class);
        }
        if (pageType == 0) {
            intent.putExtra("extraDeepLinkingPageType", 0);
        } else if (pageType == 1) {
            intent.putExtra("extraDeepLinkingPageType", 1);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        } else if (pageType == 4) {
            intent.putExtra("extraDeepLinkingPageType", 4);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        } else if (pageType == 2) {
            intent.putExtra("extraDeepLinkingPageType", 2);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
            // For product links the cap check runs only when preferences are loaded, a userid is
            // stored and the guest-login flag is true. It is enqueued asynchronously, so
            // startActivity and finish below do not wait for it.
            if(Preferences.getPreferences()!=null)
                if(Preferences.getPreferences().contains("userid")) {
                    if (SharedPrefUtils.getIsguestlogin(GoogleAssistantDeepLinkingActivity.this)) {
                        startRequestBPCapStatus();
                    }
                }
        } else if (pageType == 3) {
            intent.putExtra("extraDeepLinkingPageType", 3);
        } else if (pageType == 9) {
            intent.putExtra("extraDeepLinkingPageType", 9);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        } else if (pageType == 7) {
            intent.putExtra("extraDeepLinkingPageType", 7);
        } else if (pageType == 8) {
            intent.putExtra("extraDeepLinkingPageType", 8);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        } else if (pageType == 5) {
            // Type 5 additionally marks the launch with from_deep_link set to true.
            intent.putExtra("extraDeepLinkingPageType", 5);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
            intent.putExtra("from_deep_link",true);
        } else if (pageType == 6) {
            intent.putExtra("extraDeepLinkingPageType", 6);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
            if(Preferences.getPreferences()!=null)
                if(Preferences.getPreferences().contains("userid")) {
                    if (SharedPrefUtils.getIsguestlogin(GoogleAssistantDeepLinkingActivity.this)) {
                        startRequestBPCapStatus();
                    }
                }
        } else if (pageType == 1650) {
            intent.putExtra("extraDeepLinkingPageType", 1650);
            intent.putExtra("extraDeepLinkingPageParams", pageParams);
        } else {
            intent.putExtra("extraDeepLinkingPageType", 0);
        }
        // finish removes this routing screen, so pressing Back on the target does not return to
        // it.
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The instrumentation hook runs before super, matching every other lifecycle override
        // here.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Loads Preferences, which goToApp consults for the guest and userid checks; goToApp still
        // null-checks the result.
        Preferences.initPreferences(this);
        // The toolbar is hidden since this screen only routes and shows no content of its own.
        getToolbar().setVisibility(View.GONE);

        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();

    }



    /**
     * No views on this screen need listeners.
     */
    @Override
    protected void bindEvents() {

    }

    /**
     * Asks the budget pay cap endpoint for the account's status, but only when a network
     * connection is available; with no network nothing is sent. A 200 response whose body reports
     * no error sets the LocalStorage cap limit flag to false. Other status codes, an error in the
     * body and transport failures leave the flag unchanged.
     */
    public void startRequestBPCapStatus() {
        if (NetworkManager.isInternetAvailable(GoogleAssistantDeepLinkingActivity.this)) {
            RESTClientAPI.setHTTPSClientnew("https://p3api.store.example/api/");
            // Retrofit's enqueue returns at once, so the callbacks may run after this activity has
            // already finished via goToApp.
            RESTClientAPI.getHTTPClient(GoogleAssistantDeepLinkingActivity.this).create(BPCapAPI.class).checkBPCaping().enqueue(new CommonCallback<BudgetPayStatusModel>(null, "bpcaping", GoogleAssistantDeepLinkingActivity.this) {
                @Override
                protected void onSuccess(Call<BudgetPayStatusModel> call, Response<BudgetPayStatusModel> response) {
                    if (response.code() == HttpsURLConnection.HTTP_OK) {
                        // Only an error-free body clears the flag; nothing here ever sets it to
                        // true.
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

    /**
     * Returns false so this routing screen shows no bottom tab menu.
     */
    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }

    /**
     * Destruction is reported to the instrumentation before super tears the activity down.
     */
    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    /**
     * Pause is reported before super.onPause, in the same order as the other hooks.
     */
    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    /**
     * Post-create is reported first, then super completes creation.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Post-resume is reported before super runs its post-resume work.
     */
    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    /**
     * Restart is reported before super.onRestart, keeping the hook-first order.
     */
    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    /**
     * Resume is reported before the activity becomes interactive in super.onResume.
     */
    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    /**
     * Start is reported before super.onStart makes the activity visible.
     */
    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    /**
     * Stop is reported before super.onStop, the last hook before onDestroy.
     */
    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
