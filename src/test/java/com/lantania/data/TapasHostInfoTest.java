package com.lantania.data;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TapasHostInfoTest {
    @Before
    @After
    public void reset() {
        System.clearProperty("lantania.api.url");
        TapasHostInfo.INSTANCE.setServerType(ServerType.PRODUCTION);
    }

    @Test
    public void serverTypeSwitchesEveryHostTogether() {
        TapasHostInfo.INSTANCE.setServerType(ServerType.QA);
        assertEquals(ApiHost.QA.getApiHost(), TapasHostInfo.INSTANCE.getNewApiHost());
        assertEquals(LegacyApiHost.QA.getApiHost(), TapasHostInfo.INSTANCE.getLegacyApiHost());
        assertEquals(TapasWebHost.QA.getWebHost(), TapasHostInfo.INSTANCE.getTapasWebHost());
    }

    @Test
    public void theLocalServerSettingPointsTheHostsAtThisMachine() {
        System.setProperty("lantania.api.url", "http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/", TapasHostInfo.INSTANCE.getNewApiHost());
        assertEquals("http://127.0.0.1:8080", TapasHostInfo.INSTANCE.getTapasWebHost());
    }
}
