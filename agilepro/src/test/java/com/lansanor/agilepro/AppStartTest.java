package com.lansanor.agilepro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lansanor.agilepro.view.common.MainActivity;
import com.lansanor.agilepro.view.introScreen.ActIntroPager;

import org.junit.Test;

/**
 * Job A1: the launcher against the shop API stand-in. The first run opens the intro pages; a later
 * run opens the tab host, whose home tab shows the item on air from the stand-in's seed
 * (shop-data.json: at the server's start the "Jewelry Hour" slot is on air, led by R100).
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void firstRunOpensTheIntroPages() throws Exception {
        Intent next = splashNext();
        assertEquals(ActIntroPager.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunOpensTheHomeTabWithTheItemOnAir() throws Exception {
        MainActivity main = launchMain();
        assertEquals("Home", main.mTabHost.getCurrentTabTag());
        String onAir = await(() -> {
            TextView name = main.findViewById(R.id.tv_livetv_productdetail_name);
            return name == null || name.getText().length() == 0 ? null : name.getText().toString();
        });
        assertEquals("Sapphire Halo Ring", onAir);
        // the "Please wait..." pop-up of the home's requests closes with their answers
        assertEquals(true, await(() -> !main.getPageProgressDialog().isShowing()));
    }
}
