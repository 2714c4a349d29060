/*
 * Runs the enemy side of a level. Each unpaused second, updateAndDraw reads one row of the current
 * wave from Level and turns its codes into enemies through spawn, which puts each enemy in the
 * list of its lane. A -1 ends the wave; once every lane is empty and the wave was not the last, a
 * three-second pause starts the next wave. Every frame, each enemy and coin is updated and drawn,
 * even while paused, and dead enemies and spent coins are removed. Enemies reach the fortress and
 * unit handler through it, and play asks isLevelWon every frame.
 */
package com.jalnetor.EnemyUnits;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.jalnetor.EnemyUnits.Lane1EnemyUnits.MeleeLowEnemyUnitLane1;
import com.jalnetor.EnemyUnits.Lane2EnemyUnits.MeleeLowEnemyUnitLane2;
import com.jalnetor.EnemyUnits.Lane2EnemyUnits.RangeNormalEnemyUnitLane2;
import com.jalnetor.EnemyUnits.Lane3EnemyUnits.MeleeLowEnemyUnitLane3;
import com.jalnetor.EnemyUnits.Lane3EnemyUnits.RangeNormalEnemyUnitLane3;
import com.jalnetor.Fortress.Fortress;
import com.jalnetor.Level.Level;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Shop.Coin;
import com.jalnetor.Sound.SoundManager;
import com.jalnetor.Units.UnitHandler;

import java.util.ArrayList;

/**
 * Reads the level's current wave one row per second of play and spawns, moves and removes the
 * enemies of the three lanes and the coins they leave.
 */
public class EnemyUnitHandler {
    private UnitHandler unitHandler;
    private Fortress fortress;
    private Level level;
    private SoundManager soundManager;

    /**
     * Lists keep spawn order, not position, which is why the first-enemy lookup scans the whole
     * lane.
     */
    private ArrayList<EnemyUnit> enemyUnitLane1ArrayList;
    private ArrayList<EnemyUnit> enemyUnitLane2ArrayList;
    private ArrayList<EnemyUnit> enemyUnitLane3ArrayList;
    private ArrayList<Coin> coinArrayList;

    /**
     * waveNumber counts from 1, and rowNumber is the index of the next row to read.
     */
    private int waveNumber;
    private int rowNumber;
    /**
     * rowTick holds the seconds since the last row, and waveEnded is set by a -1 code.
     */
    private float rowTick;
    private boolean waveEnded;
    private boolean lastWave;
    /**
     * wavePauseTick counts only seconds in which every lane is empty.
     */
    private float wavePauseTick;
    private float wavePauseTime;

    public EnemyUnitHandler(UnitHandler unitHandler, Fortress fortress, Level level, SoundManager soundManager) {
        this.unitHandler = unitHandler;
        this.fortress = fortress;
        this.level = level;
        this.soundManager = soundManager;
        // Registers itself, so the unit handler can reach the enemy lists.
        unitHandler.setEnemyUnitHandler(this);
        enemyUnitLane1ArrayList = new ArrayList<>();
        enemyUnitLane2ArrayList = new ArrayList<>();
        enemyUnitLane3ArrayList = new ArrayList<>();
        coinArrayList = new ArrayList<>();
        waveNumber = 1;
        rowNumber = 0;
        wavePauseTime = 3;
    }

    public void updateAndDraw(float delta, SpriteBatch spriteBatch) {
        if (!JalneTorGame.gamePaused && !JalneTorGame.tutorialUnitPause) {
            if (!waveEnded) {
                rowTick += delta;
                if (rowTick >= 1) {
                    // The remainder is kept, so 1.02 leaves 0.02 and rows stay at one per second
                    // on average.
                    rowTick -= 1;
                    readRow();
                }
            } else if (!lastWave && lanesEmpty()) {
                // Once the lanes are empty the next wave starts after a short pause.
                wavePauseTick += delta;
                if (wavePauseTick >= wavePauseTime) {
                    wavePauseTick = 0;
                    waveNumber++;
                    rowNumber = 0;
                    waveEnded = false;
                }
            }
        }
        // Lanes are drawn even while paused, because each enemy checks the pause flags itself.
        updateAndDrawLane(enemyUnitLane1ArrayList, delta, spriteBatch);
        updateAndDrawLane(enemyUnitLane2ArrayList, delta, spriteBatch);
        updateAndDrawLane(enemyUnitLane3ArrayList, delta, spriteBatch);

        for (int i = 0; i < coinArrayList.size(); i++) {
            Coin coin = coinArrayList.get(i);
            coin.update();
            coin.draw(spriteBatch);
            if (!coin.isAlive()) {
                // Stepping the index back after a removal keeps the next element from being
                // skipped.
                coinArrayList.remove(i);
                i--;
            }
        }
    }

    private void updateAndDrawLane(ArrayList<EnemyUnit> enemyUnits, float delta, SpriteBatch spriteBatch) {
        for (int i = 0; i < enemyUnits.size(); i++) {
            EnemyUnit enemyUnit = enemyUnits.get(i);
            enemyUnit.updateAndDraw(delta, spriteBatch);
            // A dead enemy leaves its list, and a coin carrier leaves its coin.
            if (enemyUnit.life <= 0) {
                if (enemyUnit.hasCoin) {
                    // The coin appears where the enemy died, after the enemy has drawn its last
                    // frame.
                    coinArrayList.add(new Coin(enemyUnit.getX(), enemyUnit.getY()));
                }
                enemyUnits.remove(i);
                i--;
            }
        }
    }

    private void readRow() {
        int[][] wave = level.getWave(waveNumber);
        // Each wave needs a -1 before its rows run out, because rowNumber keeps rising while
        // waveEnded is false.
        int[] row = wave[rowNumber];
        // Incremented before the loop, so at the -1 check wave[rowNumber] is the row after the
        // current one.
        rowNumber++;
        // The whole row is read, so codes after a -1 in the same row still spawn.
        for (int code : row) {
            if (code == -1) {
                // For example, with 3 waves, the -1 of wave 3 makes it the last, and so does a -1
                // row followed by a row starting with -2.
                waveEnded = true;
                // The wave numbered amountOfWaves, or one with a -2 row after its -1, is the last.
                lastWave = waveNumber >= level.getAmountOfWaves() || (rowNumber < wave.length && wave[rowNumber][0] == -2);
            } else if (code == -2) {
                lastWave = true;
            } else if (code != 0) {
                spawn(code);
            }
        }
    }

    /**
     * First digit the lane, second the kind, then an optional 1 for a dropped unit and an optional
     * 0 for a unit carrying a coin.
     */
    private void spawn(int code) {
        // Codes need at least two digits. For example, 2210 gives lane 2, kind 2 and rest "10", so
        // it is a dropped range enemy with a coin, while 31 gives a melee enemy on lane 3 with
        // neither.
        String digits = String.valueOf(code);
        int lane = digits.charAt(0) - '0';
        int kind = digits.charAt(1) - '0';
        String rest = digits.substring(2);
        boolean hasCoin = rest.endsWith("0");

        EnemyUnit enemyUnit;
        // Only kind 2 on lanes 2 and 3 gives a range enemy; every other kind is melee, and lanes
        // other than 1 and 2 go to lane 3.
        if (lane == 2 && kind == 2) {
            enemyUnit = new RangeNormalEnemyUnitLane2(this, hasCoin, soundManager);
        } else if (lane == 3 && kind == 2) {
            enemyUnit = new RangeNormalEnemyUnitLane3(this, hasCoin, soundManager);
        } else if (lane == 1) {
            enemyUnit = new MeleeLowEnemyUnitLane1(this, hasCoin, soundManager);
        } else if (lane == 2) {
            enemyUnit = new MeleeLowEnemyUnitLane2(this, hasCoin, soundManager);
        } else {
            enemyUnit = new MeleeLowEnemyUnitLane3(this, hasCoin, soundManager);
        }

        if (rest.startsWith("1")) {
            // A dropped unit falls from above the screen onto the left half of its lane.
            enemyUnit.droppedUnit = true;
            // x is random from 0 to 400 minus the width, so an enemy 50 wide lands between 0 and
            // 350 with its whole hitbox inside the left 400.
            enemyUnit.hitBox.x = MathUtils.random(400f - enemyUnit.hitBox.width);
            // Starts 300 above its lane y, which the fall in EnemyUnit closes.
            enemyUnit.hitBox.y = enemyUnit.y - 300;
        }
        // Uses the same lane mapping as the choice of class above, so a lane of 3 or more goes to
        // the lane 3 list.
        getEnemyUnitLaneArrayList(lane).add(enemyUnit);
    }

    private boolean lanesEmpty() {
        // Coins are not counted; only enemies keep a wave from ending.
        return enemyUnitLane1ArrayList.isEmpty() && enemyUnitLane2ArrayList.isEmpty() && enemyUnitLane3ArrayList.isEmpty();
    }

    /**
     * True once the level's last wave has ended and no enemy is left.
     */
    public boolean isLevelWon() {
        // lastWave is set when the last wave's -1 is read, so enemies still alive on a lane keep
        // this false.
        return lastWave && waveEnded && lanesEmpty();
    }

    /**
     * The enemy on that lane that has come farthest right and still has hidden life.
     */
    public EnemyUnit getFirstUnitOnLaneXWithHiddenLife(int lane) {
        EnemyUnit first = null;
        for (EnemyUnit enemyUnit : getEnemyUnitLaneArrayList(lane)) {
            // Farthest right means nearest the fortress; the strict comparison keeps the earlier
            // enemy on a tie, and the result is null when no enemy has hidden life left.
            if (enemyUnit.hiddenLife > 0 && (first == null || enemyUnit.hitBox.x > first.hitBox.x)) {
                first = enemyUnit;
            }
        }
        return first;
    }

    public ArrayList<EnemyUnit> getEnemyUnitLaneArrayList(int lane) {
        if (lane == 1) {
            return enemyUnitLane1ArrayList;
        }
        // Any lane other than 1 or 2 gives the lane 3 list.
        return lane == 2 ? enemyUnitLane2ArrayList : enemyUnitLane3ArrayList;
    }

    public ArrayList<EnemyUnit> getEnemyUnitLane1ArrayList() {
        return enemyUnitLane1ArrayList;
    }

    public ArrayList<EnemyUnit> getEnemyUnitLane2ArrayList() {
        return enemyUnitLane2ArrayList;
    }

    public ArrayList<EnemyUnit> getEnemyUnitLane3ArrayList() {
        return enemyUnitLane3ArrayList;
    }

    /**
     * The live list: manageHudTouch marks coins dead through it, and updateAndDraw removes them.
     */
    public ArrayList<Coin> getCoinArrayList() {
        return coinArrayList;
    }

    public int getWaveNumber() {
        return waveNumber;
    }

    public Fortress getFortress() {
        return fortress;
    }

    public UnitHandler getUnitHandler() {
        return unitHandler;
    }
}
