/*
 * Lays out and paints the shop's tabs from fixed pixel rectangles that the constructor builds
 * once. draw receives the tab name as a string and reads prices, levels, unlocks and tower slots
 * from ShopHandler, SkillTree and UnitFactory on every call, so the picture always follows their
 * current state. The getters hand out the same Rectangle objects that are drawn, so hit tests and
 * drawing share one layout, and moving a frame here moves its touch area too. The three passive
 * sold flags are the only game state kept in this class.
 */
package com.jalnetor.Shop;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.SkillTree.SkillTree;
import com.jalnetor.Units.UnitFactory;

/**
 * Draws the open shop and holds the rectangles that ShopHandler tests. Unit frames 0 to 5 are
 * the units, 6 to 17 the four tower slots with laser, rocket and fire each; upgrade frames 0 to 8
 * are three stats for each lane.
 */
public class ShopOverlay {
    /**
     * Indexed by unit frames 0 to 5 and must stay six entries long to match the loop in draw.
     */
    private static final String[] UNIT_NAMES = {"Trooper", "Slow", "Poison", "Melee", "Tank", "Bomber"};
    /**
     * Indexed by tower type, which is (frame - 6) % 3.
     */
    private static final String[] TURRET_NAMES = {"Laser", "Rocket", "Fire"};
    /**
     * One name per upgrade frame, three per lane, so the third stat of lane 2 is Life where lanes
     * 1 and 3 have Range.
     */
    private static final String[] UPGRADE_NAMES = {"Attack", "Speed", "Range", "Attack", "Speed", "Life", "Attack", "Speed", "Range"};
    /**
     * Indexed by special frames 0 to 2 on the passive page.
     */
    private static final String[] PASSIVE_NAMES = {"Longer slow", "Longer poison", "Stun turrets"};
    /**
     * Shown on the active page; only Atomic can ever show as sold.
     */
    private static final String[] ACTIVE_NAMES = {"Atomic", "Buff", "Stun"};

    /**
     * Public so that callers can hit-test the tabs and the close button directly.
     */
    public Rectangle rec_Shop_Tab_Unit;
    public Rectangle rec_Shop_Tab_Upgrade;
    public Rectangle rec_Shop_Tab_Special;
    public Rectangle rec_Shop_Close;
    public Rectangle rec_Shop_Panel;
    /**
     * Eighteen frames: six units in one row, then twelve tower frames in a three-column grid with
     * one row per slot.
     */
    private Rectangle[] unitFrames;
    private Rectangle[] upgradeFrames;
    private Rectangle rec_Shop_Special_Button_Upgrades;
    private Rectangle rec_Shop_Special_Button_Weapons;
    private Rectangle rec_Shop_Special_Button_Back;
    /**
     * Shared by the passive and active pages; which items they stand for depends on ShopHandler's
     * special state.
     */
    private Rectangle[] specialFrames;

    /**
     * Read only by draw. They change only through their setters, which do not charge or apply
     * anything.
     */
    private boolean specialPassiv1Sold;
    private boolean specialPassiv2Sold;
    private boolean specialPassiv3Sold;

    private Texture button;
    private Texture buttonActive;
    private Texture buttonLocked;

    public ShopOverlay() {
        // The panel spans x 90 to 710 and y 50 to 430, and every frame below is placed inside it.
        rec_Shop_Panel = new Rectangle(90, 50, 620, 380);
        rec_Shop_Tab_Unit = new Rectangle(100, 58, 110, 34);
        rec_Shop_Tab_Upgrade = new Rectangle(220, 58, 110, 34);
        rec_Shop_Tab_Special = new Rectangle(340, 58, 110, 34);
        rec_Shop_Close = new Rectangle(600, 58, 100, 34);
        unitFrames = new Rectangle[18];
        // Unit frame i starts at x 100 + 100i, so frame 5 spans 600 to 692, inside the panel's
        // right edge at 710.
        for (int i = 0; i < 6; i++) {
            unitFrames[i] = new Rectangle(100 + i * 100, 105, 92, 60);
        }
        // For frame i the slot is (i - 6) / 3 and the type is (i - 6) % 3. Frame 10 is slot 1,
        // type 1, at x 360, y 240.
        for (int i = 6; i < 18; i++) {
            unitFrames[i] = new Rectangle(190 + (i - 6) % 3 * 170, 180 + (i - 6) / 3 * 60, 160, 50);
        }
        upgradeFrames = new Rectangle[9];
        // Frame i is lane i / 3 and stat i % 3. Frame 5 lands at x 530, y 215.
        for (int i = 0; i < 9; i++) {
            upgradeFrames[i] = new Rectangle(190 + i % 3 * 170, 120 + i / 3 * 95, 160, 70);
        }
        // Below the item frames: ShopHandler tests the touch that opens a page against its items.
        rec_Shop_Special_Button_Upgrades = new Rectangle(190, 270, 180, 80);
        rec_Shop_Special_Button_Weapons = new Rectangle(430, 270, 180, 80);
        rec_Shop_Special_Button_Back = new Rectangle(100, 370, 100, 40);
        specialFrames = new Rectangle[3];
        // Three frames at x 120, 310 and 500, each 170 wide.
        for (int i = 0; i < 3; i++) {
            specialFrames[i] = new Rectangle(120 + i * 190, 160, 170, 90);
        }
        // AssetManager.get throws unless the texture is already loaded, so these assets must be
        // loaded before the overlay is built.
        button = JalneTorGame.assetManager.get("button.png", Texture.class);
        buttonActive = JalneTorGame.assetManager.get("button_active.png", Texture.class);
        buttonLocked = JalneTorGame.assetManager.get("button_locked.png", Texture.class);
    }

    /**
     * Opens and closes its own batch, so it must be called outside any begin/end pair. state picks
     * the page, "unit", "upgrade" or "special"; any other string draws only the panel and the
     * tabs.
     */
    public void draw(SpriteBatch spriteBatch, BitmapFont font, String state, ShopHandler shopHandler, SkillTree skillTree, UnitFactory unitFactory) {
        spriteBatch.begin();
        // The panel is drawn slightly see-through, and the colour is reset to opaque right after
        // so that frames and text are not tinted.
        spriteBatch.setColor(1, 1, 1, 0.9f);
        spriteBatch.draw(button, rec_Shop_Panel.x, rec_Shop_Panel.y, rec_Shop_Panel.width, rec_Shop_Panel.height);
        spriteBatch.setColor(1, 1, 1, 1);
        drawFrame(spriteBatch, font, rec_Shop_Tab_Unit, state.equals("unit") ? buttonActive : button, "unit", null);
        drawFrame(spriteBatch, font, rec_Shop_Tab_Upgrade, state.equals("upgrade") ? buttonActive : button, "upgrade", null);
        drawFrame(spriteBatch, font, rec_Shop_Tab_Special, state.equals("special") ? buttonActive : button, "special", null);
        drawFrame(spriteBatch, font, rec_Shop_Close, button, "close", null);

        if (state.equals("unit")) {
            // Trooper and melee are always available; the other four follow their skill unlocks.
            boolean[] unitUnlocked = {true, skillTree.skillUnlockSlowTrooper, skillTree.skillUnlockPoisonTrooper, true, skillTree.skillUnlockTankTrooper, skillTree.skillUnlockSuicideTrooper};
            for (int i = 0; i < 6; i++) {
                drawEntry(spriteBatch, font, unitFrames[i], UNIT_NAMES[i], "" + shopHandler.getUnitPrice(i), !unitUnlocked[i], false);
            }
            // Slot 1 is never locked; slots 2 to 4 follow UnitFactory.
            boolean[] slotLocked = {false, unitFactory.tower2SlotLocked, unitFactory.tower3SlotLocked, unitFactory.tower4SlotLocked};
            boolean[] typeUnlocked = {true, skillTree.skillUnlockRocketTower, skillTree.skillUnlockFireTower};
            for (int i = 6; i < 18; i++) {
                int slot = (i - 6) / 3;
                int type = (i - 6) % 3;
                if (type == 0) {
                    // The slot label is drawn once per row, beside that row's first frame.
                    font.draw(spriteBatch, "Slot " + (slot + 1), 100, unitFrames[i].y + 18);
                }
                // getTypeSlot takes a 1-based slot and is compared with a 1-based type. So frame 7
                // (slot 0, type 1) counts as built when slot 1 holds type 2.
                boolean built = unitFactory.getTypeSlot(slot + 1) == type + 1;
                // A locked slot or a type not yet unlocked greys the frame. Locked wins over built
                // in drawEntry, so a built tower in a locked slot still shows "locked".
                drawEntry(spriteBatch, font, unitFrames[i], TURRET_NAMES[type], built ? "built" : "" + shopHandler.getUnitPrice(i), slotLocked[slot] || !typeUnlocked[type], built);
            }
        } else if (state.equals("upgrade")) {
            for (int i = 0; i < 9; i++) {
                if (i % 3 == 0) {
                    font.draw(spriteBatch, "Lane " + (i / 3 + 1), 100, upgradeFrames[i].y + 28);
                }
                int level = shopHandler.getUpgradeLevel(i);
                // Level 10 is the cap: at or above it no price is shown and the frame turns green.
                String text = level >= 10 ? "Lv 10 max" : "Lv " + level + "  " + shopHandler.getUpgradePrice(i);
                drawEntry(spriteBatch, font, upgradeFrames[i], UPGRADE_NAMES[i], text, false, level >= 10);
            }
        } else if (state.equals("special")) {
            // Special state 0 is the page choice, 1 is the passive page and any other value is the
            // active page.
            if (shopHandler.getSpecialState() == 0) {
                drawFrame(spriteBatch, font, rec_Shop_Special_Button_Upgrades, button, "passive upgrades", null);
                drawFrame(spriteBatch, font, rec_Shop_Special_Button_Weapons, button, "weapons", null);
            } else {
                drawFrame(spriteBatch, font, rec_Shop_Special_Button_Back, button, "back", null);
                if (shopHandler.getSpecialState() == 1) {
                    int[] prices = {shopHandler.getPassive1Price(), shopHandler.getPassive2Price(), shopHandler.getPassive3Price()};
                    // Passive items read the sold flags held in this class.
                    boolean[] sold = {specialPassiv1Sold, specialPassiv2Sold, specialPassiv3Sold};
                    for (int i = 0; i < 3; i++) {
                        drawEntry(spriteBatch, font, specialFrames[i], PASSIVE_NAMES[i], sold[i] ? "sold" : "" + prices[i], false, sold[i]);
                    }
                } else {
                    int[] prices = {shopHandler.getActive1Price(), shopHandler.getActive2Price(), shopHandler.getActive3Price()};
                    for (int i = 0; i < 3; i++) {
                        // Atomic is the only active item tracked as sold; Buff and Stun always
                        // show their price.
                        boolean sold = i == 0 && shopHandler.getAtomicSold();
                        drawEntry(spriteBatch, font, specialFrames[i], ACTIVE_NAMES[i], sold ? "sold" : "" + prices[i], false, sold);
                    }
                }
            }
        }
        spriteBatch.end();
    }

    /**
     * A locked entry is grey, a sold or built one green.
     */
    private void drawEntry(SpriteBatch spriteBatch, BitmapFont font, Rectangle frame, String name, String text, boolean locked, boolean sold) {
        // locked takes precedence over sold, and a locked entry shows "locked" in place of its
        // text.
        Texture texture = locked ? buttonLocked : sold ? buttonActive : button;
        drawFrame(spriteBatch, font, frame, texture, name, locked ? "locked" : text);
    }

    private void drawFrame(SpriteBatch spriteBatch, BitmapFont font, Rectangle frame, Texture texture, String name, String text) {
        spriteBatch.draw(texture, frame.x, frame.y, frame.width, frame.height);
        // Without text, the name is centred vertically. With text, the name sits 8 px from frame.y
        // and the text 8 px in from the opposite edge.
        if (text == null) {
            font.draw(spriteBatch, name, frame.x, frame.y + frame.height / 2 - font.getCapHeight() / 2, frame.width, Align.center, false);
        } else {
            font.draw(spriteBatch, name, frame.x, frame.y + 8, frame.width, Align.center, false);
            font.draw(spriteBatch, text, frame.x, frame.y + frame.height - 8 - font.getCapHeight(), frame.width, Align.center, false);
        }
    }

    /**
     * Returns the live rectangle that draw uses; valid indices are 0 to 17.
     */
    public Rectangle getUnitFrame(int index) {
        return unitFrames[index];
    }

    public Rectangle getUpgradeFrame(int index) {
        return upgradeFrames[index];
    }

    public Rectangle getRec_Shop_Special_Button_Upgrades() {
        return rec_Shop_Special_Button_Upgrades;
    }

    public Rectangle getRec_Shop_Special_Button_Weapons() {
        return rec_Shop_Special_Button_Weapons;
    }

    public Rectangle getRec_Shop_Special_Button_Back() {
        return rec_Shop_Special_Button_Back;
    }

    /**
     * The passive and active getters return the same three rectangles, so only the special state
     * decides which item a touch means.
     */
    public Rectangle getRec_shop_Special_Passive1() {
        return specialFrames[0];
    }

    public Rectangle getRec_shop_Special_Passive2() {
        return specialFrames[1];
    }

    public Rectangle getRec_shop_Special_Passive3() {
        return specialFrames[2];
    }

    public Rectangle getRec_shop_Special_Active1() {
        return specialFrames[0];
    }

    public Rectangle getRec_shop_Special_Active2() {
        return specialFrames[1];
    }

    public Rectangle getRec_shop_Special_Active3() {
        return specialFrames[2];
    }

    public boolean isSpecialPassiv1Sold() {
        return specialPassiv1Sold;
    }

    public void setSpecialPassiv1Sold(boolean specialPassiv1Sold) {
        this.specialPassiv1Sold = specialPassiv1Sold;
    }

    public boolean isSpecialPassiv2Sold() {
        return specialPassiv2Sold;
    }

    public void setSpecialPassiv2Sold(boolean specialPassiv2Sold) {
        this.specialPassiv2Sold = specialPassiv2Sold;
    }

    public boolean isSpecialPassiv3Sold() {
        return specialPassiv3Sold;
    }

    public void setSpecialPassiv3Sold(boolean specialPassiv3Sold) {
        this.specialPassiv3Sold = specialPassiv3Sold;
    }
}
