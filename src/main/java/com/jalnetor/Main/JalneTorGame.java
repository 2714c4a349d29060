/*
 * Runs the whole game as a state machine on the static state field. render turns a new touch into
 * world coordinates for manageTouch, then draws the screen of the current state. startLevel builds
 * a fresh fortress, unit and enemy handlers, tower, factory, spells and shop for each level, while
 * the skill tree, economy, sounds and level objects last for the whole run. The static gamePaused
 * and tutorialUnitPause flags are read by the enemy code to hold the field still while drawing
 * goes on. A level ends when the fortress life is gone or the enemy handler reports the last wave
 * cleared, and the result screen waits for a tap.
 */
package com.jalnetor.Main;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Fortress.Fortress;
import com.jalnetor.Fortress.FortressSelfDefenseTower;
import com.jalnetor.Level.Level;
import com.jalnetor.Level.Level10;
import com.jalnetor.Level.Level2;
import com.jalnetor.Level.Level3;
import com.jalnetor.Level.Level5;
import com.jalnetor.Level.Level6;
import com.jalnetor.Level.Level8;
import com.jalnetor.Shop.Coin;
import com.jalnetor.Shop.Economy;
import com.jalnetor.Shop.ShopHandler;
import com.jalnetor.Shop.ShopOverlay;
import com.jalnetor.SkillTree.SkillTree;
import com.jalnetor.Sound.SoundManager;
import com.jalnetor.Spells.SpellManager;
import com.jalnetor.Units.UnitFactory;
import com.jalnetor.Units.UnitHandler;

import de.telbevex.spacecats.android.ActionResolver;

/**
 * The game: menu, skill tree, playing a level and the level result, in an 800x480 world with y
 * pointing down.
 */
public class JalneTorGame extends ApplicationAdapter {
    /**
     * Static, so Fortress and other classes fetch loaded textures without a reference to the game;
     * it is filled in create before any level starts.
     */
    public static AssetManager assetManager;
    public static int state;                // 0=menu | 1=skill tree | 2=playing | 3=level result
    /**
     * Stops enemy updates and wave reading, while everything is still drawn.
     */
    public static boolean gamePaused;
    /**
     * Set only by updateTutorial. It holds enemies like a pause, and while it is set every tap in
     * play moves to the next tutorial step.
     */
    public static boolean tutorialUnitPause;
    public static boolean tutorialLevel;

    /**
     * Set again by every startLevel, so gold never carries over between levels.
     */
    private static final int START_BALANCE = 450;
    /**
     * Each prefix joined with each animation name and "txt.txt" names one atlas:
     * "sprite_low_enemylane1/EUL13_low_" and "walk" give
     * "sprite_low_enemylane1/EUL13_low_walktxt.txt", so 4 by 6 gives 24 enemy atlases.
     */
    private static final String[] ENEMY_ATLASES = {"sprite_low_enemylane1/EUL13_low_", "sprite_low_enemylane2/EUL2_low2_", "sprite_range_enemylane1/EUL13_range_", "sprite_range_enemylane2/EUL2_range_"};
    private static final String[] ENEMY_ANIMATIONS = {"walk", "walk_slowed", "walk_DOTed", "attack", "attack_slowed", "attack_DOTed"};
    /**
     * Joined the same way, 3 by 5 gives 15 unit atlases.
     */
    private static final String[] UNIT_ATLASES = {"sprite_normal_unitlane1/UL1_normal_", "sprite_slow_unitlane1/UL1_slow_", "sprite_dot_unitlane1/UL1_dot_"};
    private static final String[] UNIT_ANIMATIONS = {"walk", "body_attack", "legs_attack", "body_idle", "legs_idle"};
    /**
     * A texture must be listed here, since a later assetManager.get finds only what create loaded.
     */
    private static final String[] TEXTURES = {"SelfDefenseTower.png", "fortress.png", "button.png", "button_active.png", "button_locked.png",
            "sprite_low_enemylane1/EUL13_low_idle.png", "sprite_low_enemylane2/EUL2_low2_idle.png",
            "sprite_range_enemylane1/EUL13_range_idle.png", "sprite_range_enemylane1/Projektil_EUL13range.png",
            "sprite_range_enemylane2/EUL2_range_idle.png", "sprite_range_enemylane2/Projektil_EUL2_range.png",
            "sprite_normal_unitlane1/Projektil_UnitLane1_normal.png", "sprite_slow_unitlane1/Projektil_UnitLane1_slow.png",
            "sprite_dot_unitlane1/Projektil_UnitLane1_dot.png", "sprite_unitlane2/UL2_normal.png", "sprite_unitlane2/UL2_bomber.png",
            "sprite_unitlane2/UL2_tank.png", "sprite_turrets/turret_laser.png", "sprite_turrets/turret_rocket.png",
            "sprite_turrets/turret_fire.png", "sprite_turrets/Projektil_rocket.png", "sprite_turrets/Projektil_fire.png"};
    private static final String[] SOUNDS = {"sounds/hit_unit.wav", "sounds/shot_laser.wav", "sounds/button_buy.wav", "sounds/button_click.wav"};
    private static final String[] SKILL_NAMES = {"Trooper upgrade", "Slow trooper", "Poison trooper", "Tank", "Suicide trooper", "Rocket turret", "Fire turret"};
    /**
     * Indexed by the value in a spell slot: 0 is empty and shows "-", then 1 Atom, 2 Stun and 3
     * Buff, the same numbers manageHudTouch dispatches on.
     */
    private static final String[] SPELL_NAMES = {"-", "Atom", "Stun", "Buff"};
    /**
     * One line for each tutorial step, step 1 first. Steps 4, 5, 6, 17 and 23 wait for a purchase,
     * the last one for the bought weapon, every other one for a tap.
     */
    private static final String[] TUTORIAL_HINTS = {
            "Enemies walk in from the left on three lanes.",
            "Keep them away from your fortress on the right.",
            "The Shop button at the top left opens the shop.",
            "Open the shop and buy a trooper (120).",
            "Buy a melee unit (40) for the middle lane.",
            "Buy a laser turret (100) for slot 1.",
            "Troopers shoot from the top lane.",
            "Melee units fight on the middle lane.",
            "Turrets guard the bottom lane.",
            "Enemies of the bottom lane attack your turrets.",
            "Some enemies carry coins.",
            "Tap a coin on the bottom lane to collect it.",
            "Each coin is worth 20.",
            "Enemies that reach the fortress attack it.",
            "The fortress tower fires back at them.",
            "Upgrades make the units of a lane stronger.",
            "Buy an attack upgrade for lane 1 (60) in the upgrade tab.",
            "The lane button lets troopers shoot the middle lane.",
            "Pause stops the game.",
            "Weapons help in tight spots.",
            "They go into the three slots at the top.",
            "Open special, then weapons.",
            "Buy the stun weapon (100).",
            "Tap the filled weapon slot to use it."};

    private ActionResolver actionResolver;
    private SpriteBatch batch;
    private OrthographicCamera camera;
    private BitmapFont font;
    private Texture button;
    private Texture buttonActive;
    private Texture buttonLocked;
    /**
     * Reused for every touch, so no vector is created per tap.
     */
    private Vector3 touchPoint;

    public SoundManager soundManager;
    public SkillTree skillTree;
    public Economy economy;
    public Level[] levels;
    public Level level;
    public Fortress fortress;
    public UnitHandler unitHandler;
    public EnemyUnitHandler enemyUnitHandler;
    public FortressSelfDefenseTower fortressSelfDefenseTower;
    public UnitFactory unitFactory;
    public SpellManager spellManager;
    public ShopOverlay shopOverlay;
    public ShopHandler shopHandler;
    public boolean shopOpen;
    /**
     * One of "unit", "upgrade" or "special", picking the shop tab that is drawn and handled.
     */
    public String shopState;
    /**
     * The current tutorial step from 1; the hint shown is TUTORIAL_HINTS[tutorialState - 1].
     */
    public int tutorialState;
    private boolean levelWon;

    /**
     * All rectangles are in world coordinates with y down, the same space as the touch rectangle.
     */
    private Rectangle[] rec_Menu_Levels;
    private Rectangle rec_Menu_Tutorial;
    private Rectangle rec_Menu_Skills;
    private Rectangle[] rec_Skills;
    private Rectangle rec_Skills_Back;
    private Rectangle rec_Hud_Shop;
    private Rectangle[] rec_Hud_Spells;
    private Rectangle rec_Hud_Lane;
    private Rectangle rec_Hud_Pause;

    public JalneTorGame(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    @Override
    public void create() {
        // Every asset is queued and finishLoading blocks until all are loaded, so each get
        // afterwards finds its asset, including the one in the Fortress constructor.
        assetManager = new AssetManager();
        for (String atlas : ENEMY_ATLASES) {
            for (String animation : ENEMY_ANIMATIONS) {
                assetManager.load(atlas + animation + "txt.txt", TextureAtlas.class);
            }
        }
        for (String atlas : UNIT_ATLASES) {
            for (String animation : UNIT_ANIMATIONS) {
                assetManager.load(atlas + animation + "txt.txt", TextureAtlas.class);
            }
        }
        assetManager.load("Coin_Atlas.txt", TextureAtlas.class);
        for (String texture : TEXTURES) {
            assetManager.load(texture, Texture.class);
        }
        for (String sound : SOUNDS) {
            assetManager.load(sound, Sound.class);
        }
        assetManager.finishLoading();

        batch = new SpriteBatch();
        camera = new OrthographicCamera();
        // A y-down camera; the flipped font below keeps text upright under it.
        camera.setToOrtho(true, 800, 480);
        font = new BitmapFont(true);
        button = assetManager.get("button.png", Texture.class);
        buttonActive = assetManager.get("button_active.png", Texture.class);
        buttonLocked = assetManager.get("button_locked.png", Texture.class);
        touchPoint = new Vector3();

        soundManager = new SoundManager();
        skillTree = new SkillTree();
        economy = new Economy();
        // Created once, so their unlocked and completed flags last.
        levels = new Level[] {new Level2(economy), new Level3(economy), new Level5(economy), new Level6(economy), new Level8(economy), new Level10(economy)};
        // Only the first level starts open; endLevel opens the rest one by one.
        levels[0].levelUnlocked = true;

        rec_Menu_Levels = new Rectangle[levels.length];
        for (int i = 0; i < levels.length; i++) {
            // x is 40 + i * 125, so the sixth button sits at 665 and ends at 775, inside the 800
            // width.
            rec_Menu_Levels[i] = new Rectangle(40 + i * 125, 130, 110, 60);
        }
        rec_Menu_Tutorial = new Rectangle(230, 260, 160, 50);
        rec_Menu_Skills = new Rectangle(410, 260, 160, 50);
        rec_Skills = new Rectangle[SKILL_NAMES.length];
        for (int i = 0; i < SKILL_NAMES.length; i++) {
            // Seven skill rows 50 apart from y 60, the last at 360.
            rec_Skills[i] = new Rectangle(250, 60 + i * 50, 300, 40);
        }
        rec_Skills_Back = new Rectangle(20, 420, 100, 40);
        rec_Hud_Shop = new Rectangle(10, 4, 90, 36);
        rec_Hud_Spells = new Rectangle[3];
        for (int i = 0; i < 3; i++) {
            // Three spell slots at x 110, 170 and 230, each 54 wide.
            rec_Hud_Spells[i] = new Rectangle(110 + i * 60, 4, 54, 36);
        }
        rec_Hud_Lane = new Rectangle(300, 4, 120, 36);
        rec_Hud_Pause = new Rectangle(430, 4, 80, 36);

        state = 0;
        actionResolver.loadInterstital();
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0.08f, 0.1f, 0.14f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);

        if (Gdx.input.justTouched()) {
            // The touch is handled before drawing, so a state change shows in the same frame.
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            manageTouch(touchPoint.x, touchPoint.y);
        }

        if (state == 0) {
            drawMenu();
        } else if (state == 1) {
            drawSkillTree();
        } else if (state == 2) {
            play(Gdx.graphics.getDeltaTime());
        } else {
            batch.begin();
            font.draw(batch, levelWon ? "Level won!" : "The fortress has fallen.", 0, 200, 800, Align.center, false);
            font.draw(batch, "Tap to go on", 0, 240, 800, Align.center, false);
            batch.end();
        }
    }

    /**
     * Builds and joins every part of a level, then plays it.
     */
    public void startLevel(Level level) {
        this.level = level;
        economy.setAktualEconomyBalance(START_BALANCE);
        fortress = new Fortress();
        unitHandler = new UnitHandler(skillTree);
        // EnemyUnitHandler registers itself with unitHandler, so unitHandler must be built first.
        enemyUnitHandler = new EnemyUnitHandler(unitHandler, fortress, level, soundManager);
        fortressSelfDefenseTower = new FortressSelfDefenseTower(0, unitHandler, enemyUnitHandler);
        // The tower needs both handlers and is then given to unitHandler, through which
        // EnemyUnit.attackFortress reaches it.
        unitHandler.setFortressSelfDefenseTower(fortressSelfDefenseTower);
        unitFactory = new UnitFactory(unitHandler, soundManager, enemyUnitHandler);
        spellManager = new SpellManager(enemyUnitHandler, unitHandler);
        shopOverlay = new ShopOverlay();
        shopHandler = new ShopHandler(economy, shopOverlay, unitFactory, unitHandler, skillTree, spellManager, soundManager);
        shopOpen = false;
        shopState = "unit";
        gamePaused = false;
        // Called before state 2, so the first tutorial hint already holds the enemies; outside the
        // tutorial it clears the flag.
        updateTutorial();
        state = 2;
        actionResolver.hideButton();
    }

    private void play(float delta) {
        // Drawn back to front, with the shop last on top. Each handler begins and ends the batch
        // itself, so this method's own begin comes after them.
        fortress.updateAndDraw(delta, batch);
        unitHandler.updateAndDraw(delta, batch);
        enemyUnitHandler.updateAndDraw(delta, batch);

        batch.begin();
        drawButton(rec_Hud_Shop, shopOpen ? buttonActive : button, "Shop");
        for (int i = 0; i < 3; i++) {
            drawButton(rec_Hud_Spells[i], spellManager.spellArray[i] == 0 ? buttonLocked : buttonActive, SPELL_NAMES[spellManager.spellArray[i]]);
        }
        drawButton(rec_Hud_Lane, button, "Shoot lane " + unitHandler.getLane1ShootAtLane());
        drawButton(rec_Hud_Pause, gamePaused ? buttonActive : button, gamePaused ? "Go on" : "Pause");
        // The cast cuts the fraction off, so a life of 12.7 shows as 12.
        font.draw(batch, "Gold " + economy.getAktualEconomyBalance() + "  Life " + (int) fortress.getLife() + "  Wave " + enemyUnitHandler.getWaveNumber() + "/" + level.getAmountOfWaves(), 520, 16);
        if (tutorialLevel) {
            font.draw(batch, TUTORIAL_HINTS[tutorialState - 1] + (tutorialUnitPause ? "  (tap)" : ""), 0, 440, 800, Align.center, false);
        }
        batch.end();
        if (shopOpen) {
            shopOverlay.draw(batch, font, shopState, shopHandler, skillTree, unitFactory);
        }

        // Loss is checked first, so when the fortress falls in the same frame as the last enemy,
        // the level counts as lost.
        if (fortress.getLife() <= 0) {
            endLevel(false);
        } else if (enemyUnitHandler.isLevelWon()) {
            endLevel(true);
        }
    }

    private void endLevel(boolean won) {
        levelWon = won;
        if (won) {
            // One skill point for each level won for the first time, and the next level opens.
            if (!level.isLevelCompleted()) {
                skillTree.skillPoints++;
            }
            level.setLevelCompleted(true);
            // The loop stops one short, so the last level has no next level to open.
            for (int i = 0; i < levels.length - 1; i++) {
                if (levels[i] == level) {
                    levels[i + 1].levelUnlocked = true;
                }
            }
        }
        // The static flags are cleared so they cannot carry into the menu or the next level.
        tutorialLevel = false;
        tutorialUnitPause = false;
        gamePaused = false;
        state = 3;
        actionResolver.showButton();
        actionResolver.showOrLoadInterstital();
    }

    /**
     * A touch in world coordinates.
     */
    public void manageTouch(float x, float y) {
        // A 4 by 4 square around the touch, so a tap within 2 units of a button edge still counts.
        Rectangle touchRect = new Rectangle(x - 2, y - 2, 4, 4);
        if (state == 0) {
            for (int i = 0; i < levels.length; i++) {
                // Taps on locked levels are ignored.
                if (touchRect.overlaps(rec_Menu_Levels[i]) && levels[i].levelUnlocked) {
                    soundManager.play_Button_Click();
                    startLevel(levels[i]);
                }
            }
            if (touchRect.overlaps(rec_Menu_Tutorial)) {
                soundManager.play_Button_Click();
                tutorialLevel = true;
                tutorialState = 1;
                // The tutorial plays the first level, starting at step 1.
                startLevel(levels[0]);
            } else if (touchRect.overlaps(rec_Menu_Skills)) {
                soundManager.play_Button_Click();
                state = 1;
            }
        } else if (state == 1) {
            for (int i = 0; i < rec_Skills.length; i++) {
                // The buy sound plays only when takeSkill reports the skill as taken.
                if (touchRect.overlaps(rec_Skills[i]) && skillTree.takeSkill(i)) {
                    soundManager.play_Button_Buy();
                }
            }
            if (touchRect.overlaps(rec_Skills_Back)) {
                soundManager.play_Button_Click();
                state = 0;
            }
        } else if (state == 3) {
            // Any tap on the result screen returns to the menu.
            state = 0;
            actionResolver.checkUpAd();
        } else if (tutorialUnitPause) {
            // A hint step waits for a tap.
            tutorialState++;
            updateTutorial();
        } else if (shopOpen && touchRect.overlaps(shopOverlay.rec_Shop_Panel)) {
            manageShopTouch(touchRect);
        } else {
            manageHudTouch(touchRect);
        }
    }

    private void manageShopTouch(Rectangle touchRect) {
        if (touchRect.overlaps(shopOverlay.rec_Shop_Close)) {
            shopOpen = false;
        } else if (touchRect.overlaps(shopOverlay.rec_Shop_Tab_Unit)) {
            shopState = "unit";
        } else if (touchRect.overlaps(shopOverlay.rec_Shop_Tab_Upgrade)) {
            shopState = "upgrade";
        } else if (touchRect.overlaps(shopOverlay.rec_Shop_Tab_Special)) {
            shopState = "special";
        } else {
            // The balance is read first because shopHandler.manageTouch returns nothing, so a
            // purchase shows only as a drop in gold.
            int balance = economy.getAktualEconomyBalance();
            shopHandler.manageTouch(touchRect, shopState, tutorialState);
            // In the tutorial the shop only sells the step's purchase, which ends the step.
            if (tutorialLevel && economy.getAktualEconomyBalance() < balance) {
                tutorialState++;
                updateTutorial();
            }
        }
    }

    private void manageHudTouch(Rectangle touchRect) {
        // Shop, lane and pause exclude one another, but spell slots and coins are checked on every
        // HUD tap as well.
        if (touchRect.overlaps(rec_Hud_Shop)) {
            shopOpen = !shopOpen;
        } else if (touchRect.overlaps(rec_Hud_Lane)) {
            unitHandler.switchLane1ShootAtLane();
        } else if (touchRect.overlaps(rec_Hud_Pause)) {
            gamePaused = !gamePaused;
        }
        for (int i = 0; i < 3; i++) {
            // An empty slot (0) is ignored; 1 casts the damage spell, 2 the stun and any other
            // value the buff.
            if (touchRect.overlaps(rec_Hud_Spells[i]) && spellManager.spellArray[i] != 0) {
                if (spellManager.spellArray[i] == 1) {
                    spellManager.activateDmgSpell();
                } else if (spellManager.spellArray[i] == 2) {
                    spellManager.activateStunSpell();
                } else {
                    spellManager.activateBuffSpell();
                }
                // A slot holds one use and is emptied right after it.
                spellManager.spellArray[i] = 0;
                if (tutorialLevel && tutorialState == TUTORIAL_HINTS.length) {
                    // The last step ends the tutorial, and the level plays on.
                    tutorialLevel = false;
                }
            }
        }
        for (Coin coin : enemyUnitHandler.getCoinArrayList()) {
            // Only coins on the bottom lane can be tapped; marking one dead stops a second
            // collection, and EnemyUnitHandler removes it on its next update.
            if (coin.isAlive() && coin.isInBotLane && touchRect.overlaps(coin.getHitBox())) {
                economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() + coin.getValue());
                coin.setAlive(false);
            }
        }
    }

    /**
     * Every tutorial step but the purchases and the last one holds the units still.
     */
    private void updateTutorial() {
        // Step 7 holds the enemies until a tap, step 4 lets them run while the player buys, and
        // step 24 equals the hint count, so it runs freely until the weapon is used.
        boolean purchaseStep = tutorialState == 4 || tutorialState == 5 || tutorialState == 6 || tutorialState == 17 || tutorialState == 23;
        tutorialUnitPause = tutorialLevel && !purchaseStep && tutorialState < TUTORIAL_HINTS.length;
    }

    private void drawMenu() {
        batch.begin();
        font.draw(batch, "JalneTor", 0, 60, 800, Align.center, false);
        for (int i = 0; i < levels.length; i++) {
            // A locked level shows the locked button, a completed one the active button, and any
            // other the plain one.
            Texture texture = !levels[i].levelUnlocked ? buttonLocked : levels[i].isLevelCompleted() ? buttonActive : button;
            drawButton(rec_Menu_Levels[i], texture, "Level " + (i + 1) + (levels[i].levelUnlocked ? "" : " locked"));
        }
        drawButton(rec_Menu_Tutorial, button, "Tutorial");
        drawButton(rec_Menu_Skills, button, "Skills");
        batch.end();
    }

    private void drawSkillTree() {
        batch.begin();
        font.draw(batch, "Skill points: " + skillTree.skillPoints, 0, 25, 800, Align.center, false);
        for (int i = 0; i < rec_Skills.length; i++) {
            boolean taken = skillTree.isSkillTaken(i);
            // A taken skill shows active; an open one shows plain while points remain and locked
            // when none are left.
            Texture texture = taken ? buttonActive : skillTree.skillPoints > 0 ? button : buttonLocked;
            drawButton(rec_Skills[i], texture, SKILL_NAMES[i] + (taken ? "  taken" : "  1 point"));
        }
        drawButton(rec_Skills_Back, button, "Back");
        batch.end();
    }

    private void drawButton(Rectangle rectangle, Texture texture, String text) {
        batch.draw(texture, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
        // Centres the text vertically: a height of 36 and a cap height of 10 give y + 13, and
        // Math.abs keeps the offset positive whatever the sign of the cap height.
        font.draw(batch, text, rectangle.x, rectangle.y + rectangle.height / 2 - Math.abs(font.getCapHeight()) / 2, rectangle.width, Align.center, false);
    }

    @Override
    public void dispose() {
        batch.dispose();
        font.dispose();
        // The textures, atlases and sounds, including the three button textures, are freed
        // together with the asset manager.
        assetManager.dispose();
    }
}
