package com.game.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TranslateCHTest {

    @Test
    public void getTextTranslatesExactMatchAndLogs() {
        assertEquals("开始", TranslateCH.getText("Play"));

        List<String> logged = ShadowLog.getLogsForTag("GameApp").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertEquals(List.of("GameApp Play", "GameApp 开始"), logged);
    }

    @Test
    public void getTextCleansBeforeMatching() {
        assertEquals("开始", TranslateCH.getText("<b>$Play</b>\n    "));
        // A double space is not a four-space run, so it stays and the table finds the key.
        assertEquals("选择技能", TranslateCH.getText("Select starting  Ability!"));
    }

    @Test
    public void getTextSpecialCases() {
        assertEquals("加载中...", TranslateCH.getText("Loading..."));
        assertEquals("", TranslateCH.getText("Ver 1.2"));
        String sprite = "<sprite name=coin> 5$\n";
        assertEquals(sprite, TranslateCH.getText(sprite));
        assertEquals("Unknown", TranslateCH.getText("Unknown"));
    }

    @Test
    public void getTextSendsDigitsToReplaceHasNumber() {
        assertEquals("等级12", TranslateCH.getText("Lv.12"));
        assertEquals("慢速20%杀死敌人", TranslateCH.getText("Slow 20% Kill Enemy"));
        // The key keeps the spaces around the removed digits.
        assertEquals("等级提升到5级！", TranslateCH.getText("You reach level 5 in this race!"));
        assertEquals("Room 3", TranslateCH.getText("Room 3"));
    }

    @Test
    public void chineseTextChecks() {
        assertEquals("你好", TranslateCH.removeEn("<b>Hi</b>你好"));
        assertEquals("_5", TranslateCH.removeEn("a_5"));

        assertTrue(TranslateCH.isCNChar("开始"));
        assertTrue(TranslateCH.isCNChar("Lv开始"));
        assertTrue(TranslateCH.isCNChar("[5]_^"));
        assertFalse(TranslateCH.isCNChar("Play"));

        assertTrue(TranslateCH.isNumber("Lv.12"));
        assertFalse(TranslateCH.isNumber("Lv."));
    }
}
