package com.jalnetor.Shop;

import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.SkillTree.SkillTree;
import com.jalnetor.Sound.SoundManager;
import com.jalnetor.Spells.SpellManager;
import com.jalnetor.Units.UnitFactory;
import com.jalnetor.Units.UnitHandler;
import com.jalnetor.Units.UnitOnLane3;

/**
 * Diese Klasse steuert den Shop: den Kauf von Einheiten und Turrets, die Unit-Upgrades
 * sowie die passiven Upgrades und Spezialwaffen.
 */
public class ShopHandler {

    /**
     * Shared money pool: every purchase reads the balance with getAktualEconomyBalance and writes
     * the reduced value back with setAktualEconomyBalance, without any other bookkeeping.
     */
    private Economy economy;
    /**
     * Source of every touch frame tested in manageTouch (unit frames 0 to 17, upgrade frames 0 to
     * 8 and the special-tab buttons), and holder of the three passive upgrades' sold flags.
     */
    private ShopOverlay shopOverlay;
    /**
     * Creates units and turrets from the numeric codes passed to newUnit, and reports for each of
     * the four turret slots whether it is taken or locked, its type value and its current turret.
     */
    private UnitFactory unitFactory;
    /**
     * Gives the per-lane unit lists that gate upgrades, applies stat upgrades by lane number and
     * stat key, and removes a turret that is being replaced.
     */
    private UnitHandler unitHandler;
    /**
     * Its public unlock flags decide whether the slow, poison, tank and suicide units and the
     * rocket and fire turrets can be bought; frames 0 and 3 and the laser turret frames are
     * checked against no flag.
     */
    private SkillTree skillTree;
    /**
     * Its spellArray is indexed 0 to 2 here; a value of 0 marks a free entry, and each weapon
     * purchase writes its code into the lowest free one.
     */
    private SpellManager spellManager;
    private SoundManager soundManager;
    /**
     * Page of the special tab: 0 offers the upgrades and weapons buttons, 1 accepts
     * passive-upgrade purchases, 2 accepts weapon purchases. It persists between touches and only
     * manageTouch changes it.
     */
    private int special_State;

    //for preise
    private int priceUpgradeLane1Attack;
    private int priceUpgradeLane1Speed;
    private int priceUpgradeLane1Range;
    private int priceUpgradeLane2Attack;
    private int priceUpgradeLane2Speed;
    private int priceUpgradeLane2Range;
    private int priceUpgradeLane3Attack;
    private int priceUpgradeLane3Speed;
    private int priceUpgradeLane3Range;
    /**
     * Count of upgrades bought per lane and stat, starting at 0. The upgrade tab refuses a
     * purchase once the count reaches 10, and after each purchase the new count is handed to
     * upgradeUnits.
     */
    private int upgradeLevelLane1Attack;
    private int upgradeLevelLane1Speed;
    private int upgradeLevelLane1Range;
    private int upgradeLevelLane2Attack;
    private int upgradeLevelLane2Speed;
    private int upgradeLevelLane2Range;
    private int upgradeLevelLane3Attack;
    private int upgradeLevelLane3Speed;
    private int upgradeLevelLane3Range;
    
    /**
     * Unit and turret prices. Each turret kind has one price for all four slots, which is why
     * getUnitPrice repeats the three turret prices for indexes 6 to 17.
     */
    private int priceRangeNormalUnit;
    private int priceRangeSlowUnit;
    private int priceRangeDOTUnit;
    private int priceMeleeNormalUnit;
    private int priceMeleeTankUnit;
    private int priceMeleeBomberUnit;
    private int priceLaserTurret;
    private int priceRocketTurret;
    private int priceFireTurret;

    /**
     * Prices of the three passive upgrades and three weapons; the declaration order puts Active_3
     * before Active_2, so pair these fields by name rather than by position.
     */
    private int price_Passive_1;
    private int price_Passive_2;
    private int price_Passive_3;
    private int price_Active_1;
    private int price_Active_3;
    private int price_Active_2;
    /**
     * Becomes true once the Active1 weapon has been placed in a spell entry and blocks every later
     * Active1 purchase; nothing in this class sets it back to false.
     */
    private boolean atomicSold;
    
    //for unit slots
    private UnitOnLane3 slot1;
    private UnitOnLane3 slot2;
    private UnitOnLane3 slot3;
    private UnitOnLane3 slot4;
    private int priceSimpleEinheit3;

    /**
     * Only stores the collaborators and sets starting prices, levels and flags; none of the
     * collaborators is called here.
     */
    public ShopHandler(Economy economy, ShopOverlay shopOverlay, UnitFactory unitFactory, UnitHandler unitHandler, SkillTree skillTree, SpellManager spellManager, SoundManager soundManager){
        this.economy = economy;
        this.shopOverlay = shopOverlay;
        this.unitFactory = unitFactory;
        this.unitHandler = unitHandler;
        this.skillTree = skillTree;
        this.spellManager = spellManager;
        this.soundManager = soundManager;
        special_State = 0;

        // Prices are assigned only in this constructor and no method of this class changes them,
        // so every level of a stat costs the same; lane 2 stats cost 30, half of the 60 for lanes
        // 1 and 3.
        priceUpgradeLane1Attack = 60;
        priceUpgradeLane1Speed = 60;
        priceUpgradeLane1Range = 60;
        priceUpgradeLane2Attack = 30;
        priceUpgradeLane2Speed = 30;
        priceUpgradeLane2Range = 30;
        priceUpgradeLane3Attack = 60;
        priceUpgradeLane3Speed = 60;
        priceUpgradeLane3Range = 60;
        upgradeLevelLane1Attack = 0;
        upgradeLevelLane1Speed = 0;
        upgradeLevelLane1Range = 0;
        upgradeLevelLane2Attack = 0;
        upgradeLevelLane2Speed = 0;
        upgradeLevelLane2Range = 0;
        upgradeLevelLane3Attack = 0;
        upgradeLevelLane3Speed = 0;
        upgradeLevelLane3Range = 0;

        // Melee units cost 40 to 80 and ranged units 120 to 140; turrets cost 100, 150 and 120 in
        // every slot.
        priceRangeNormalUnit = 120;
        priceRangeSlowUnit = 140;
        priceRangeDOTUnit = 130;
        priceMeleeNormalUnit = 40;
        priceMeleeTankUnit = 60;
        priceMeleeBomberUnit = 80;
        priceLaserTurret = 100;
        priceRocketTurret = 150;
        priceFireTurret = 120;

        // Each passive costs 100; the weapons cost 300 for Active1, 150 for Active2 and 100 for
        // Active3.
        price_Passive_1 = 100;
        price_Passive_2 = 100;
        price_Passive_3 = 100;
        price_Active_1 = 300;
        price_Active_3 = 100;
        price_Active_2 = 150;
        atomicSold =false;
    }

    public void update(float delta){

    }

    /**
     * Es wird überprüft welcher String übergeben wird (welcher Reiter, bzw. welcher Button gedrückt wird).
     * Im Tutorial wird nur der Kauf ausgeführt, der zum aktuellen Tutorialschritt gehört.
     * @param touchRect berührter Bereich
     * @param state aktiver Reiter ("unit", "upgrade" oder "special")
     * @param tutorialState aktueller Schritt im Tutorial
     */
    public void manageTouch(Rectangle touchRect, String state, int tutorialState){
        // The tutorial path ignores the state string: each handled step accepts exactly one fixed
        // frame, and a touch at a step without a branch here buys nothing. The special-tab weapons
        // button further down still reacts in the tutorial.
        if (JalneTorGame.tutorialLevel == true){
            // Step 4 accepts only unit frame 0 and uses the same code and price as frame 0 in the
            // normal unit tab.
            if (tutorialState == 4) {
                if (touchRect.overlaps(shopOverlay.getUnitFrame(0))) {
                    // Affordability test shared by every purchase: the balance must stay at zero
                    // or above after paying. With a balance of 120 and price 120 the result is 0
                    // and the unit is bought; with 119 it is -1 and the touch is ignored without
                    // sound or charge.
                    if (economy.getAktualEconomyBalance() - priceRangeNormalUnit >= 0) {
                        // The unit is created first and the balance is read again for the
                        // deduction, so the price is taken only after newUnit has returned.
                        unitFactory.newUnit(11);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRangeNormalUnit);
                        soundManager.play_Button_Buy();
                    }
                }
            }
            else if (tutorialState == 5){
                // Step 5 accepts only unit frame 3, charged at the melee normal price of 40.
                if (touchRect.overlaps(shopOverlay.getUnitFrame(3))) {
                    if (economy.getAktualEconomyBalance() - priceMeleeNormalUnit >= 0) {
                        unitFactory.newUnit(21);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceMeleeNormalUnit);
                        soundManager.play_Button_Buy();
                    }
                }
            }
            else if (tutorialState == 6){
                // Step 6 accepts only unit frame 6 and creates the turret with the code the normal
                // path uses for an empty first slot, at the laser price of 100.
                if (touchRect.overlaps(shopOverlay.getUnitFrame(6))) {
                    if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                        unitFactory.newUnit(311);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                        soundManager.play_Button_Buy();
                    }
                }
            }
            else if (tutorialState == 17){
                // Step 17 requires at least one unit in lane 1's list; the level is incremented
                // before upgradeUnits, so the first purchase passes level 1.
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(0)) && !unitHandler.getUnitLane1ArrayList().isEmpty()) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane1Attack >= 0) {
                        upgradeLevelLane1Attack++;
                        unitHandler.upgradeUnits(1,"attackDamage",upgradeLevelLane1Attack);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane1Attack);
                        soundManager.play_Button_Buy();
                    }
                }
            }
            else if (tutorialState == 23){
                // Step 23 sells the Active3 weapon at its normal price straight from the tutorial
                // branch, whatever special-tab page is showing.
                if (touchRect.overlaps(shopOverlay.getRec_shop_Special_Active3())) {
                    if (economy.getAktualEconomyBalance() - price_Active_3 >= 0) {
                            // The three spell entries are tried in order, and the first one
                            // holding 0 receives code 2. With entries 1, 0, 0 the code lands in
                            // entry 1; with all three non-zero nothing is written and no money is
                            // taken.
                            if(spellManager.spellArray[0] == 0){
                                spellManager.spellArray[0] = 2;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_3);
                                soundManager.play_Button_Buy();
                            }
                            else if(spellManager.spellArray[1]==0){
                                spellManager.spellArray[1] = 2;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_3);
                                soundManager.play_Button_Buy();
                            }
                            else if(spellManager.spellArray[2]==0){
                                spellManager.spellArray[2] = 2;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_3);
                                soundManager.play_Button_Buy();
                            }
                    }
                }
            }
        }

        // Normal play: the state string selects either the unit or the upgrade handler here; the
        // special tab is handled after this block in both modes.
        if (JalneTorGame.tutorialLevel == false) {
            // Unit frames 0 to 5 form one else-if chain, so a touch buys at most one unit; the
            // four turret-slot blocks below are separate ifs tested against the same touch
            // afterwards.
            if (state.equals("unit")) {
                //einheiten
                if (touchRect.overlaps(shopOverlay.getUnitFrame(0))) {
                    if (economy.getAktualEconomyBalance() - priceRangeNormalUnit >= 0) {
                        unitFactory.newUnit(11);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRangeNormalUnit);
                        soundManager.play_Button_Buy();
                    }
                }
                else if (touchRect.overlaps(shopOverlay.getUnitFrame(1))) {
                    // Frames 1, 2, 4 and 5 first require their skill-tree unlock; while it is
                    // false the touch is ignored silently.
                    if (skillTree.skillUnlockSlowTrooper == true) {
                        if (economy.getAktualEconomyBalance() - priceRangeSlowUnit >= 0) {
                            unitFactory.newUnit(12);
                            this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRangeSlowUnit);
                            soundManager.play_Button_Buy();
                        }
                    }
                } else if (touchRect.overlaps(shopOverlay.getUnitFrame(2))) {
                    if (skillTree.skillUnlockPoisonTrooper == true) {
                        if (economy.getAktualEconomyBalance() - priceRangeDOTUnit >= 0) {
                            unitFactory.newUnit(13);
                            this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRangeDOTUnit);
                            soundManager.play_Button_Buy();
                        }
                    }
                } else if (touchRect.overlaps(shopOverlay.getUnitFrame(4))) {
                    if (skillTree.skillUnlockTankTrooper == true) {
                        if (economy.getAktualEconomyBalance() - priceMeleeTankUnit >= 0) {
                            unitFactory.newUnit(23);
                            this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceMeleeTankUnit);
                            soundManager.play_Button_Buy();
                        }
                    }
                }else if (touchRect.overlaps(shopOverlay.getUnitFrame(3))){
                    // Frame 3 is tested after frame 4 in this chain and, like frame 0, needs no
                    // unlock.
                    if (economy.getAktualEconomyBalance() - priceMeleeNormalUnit >= 0) {
                        unitFactory.newUnit(21);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceMeleeNormalUnit);
                        soundManager.play_Button_Buy();
                    }
                }else if (touchRect.overlaps(shopOverlay.getUnitFrame(5))){
                    if (skillTree.skillUnlockSuicideTrooper == true) {
                        if (economy.getAktualEconomyBalance() - priceMeleeBomberUnit >= 0) {
                            unitFactory.newUnit(22);
                            this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceMeleeBomberUnit);
                            soundManager.play_Button_Buy();
                        }
                    }
                }

                //kauf tower1
                if (unitFactory.tower1SlotTaken == false) {
                    // Slot 1 is empty: frames 6, 7 and 8 each create a turret, with rocket and
                    // fire gated by their unlocks. No lock flag is read for slot 1, whereas slots
                    // 2 to 4 check one.
                    if (touchRect.overlaps(shopOverlay.getUnitFrame(6))) {
                        if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                            unitFactory.newUnit(311);
                            this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                            soundManager.play_Button_Buy();
                        }
                    } else if (touchRect.overlaps(shopOverlay.getUnitFrame(7))) {
                        if (skillTree.skillUnlockRocketTower == true) {
                            if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                unitFactory.newUnit(312);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                    } else if (touchRect.overlaps(shopOverlay.getUnitFrame(8))) {
                        if (skillTree.skillUnlockFireTower == true) {
                            if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                unitFactory.newUnit(313);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                    }
                }else if(unitFactory.tower1SlotTaken ==true){
                    if(unitFactory.getTypeSlot1()==1){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(7))) {
                            if (skillTree.skillUnlockRocketTower == true) {
                                if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                    // The current turret is fetched and removed before newUnit
                                    // runs, so removeUnit receives the turret occupying the slot
                                    // at the time of the touch; the price is charged only after
                                    // both calls.
                                    unitHandler.removeUnit(unitFactory.getTurretSlot1());
                                    unitFactory.newUnit(312);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        } else if (touchRect.overlaps(shopOverlay.getUnitFrame(8))) {
                            if (skillTree.skillUnlockFireTower == true) {
                                if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot1());
                                    unitFactory.newUnit(313);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }else if(unitFactory.getTypeSlot1()==2){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(6))) {
                            if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                                unitHandler.removeUnit(unitFactory.getTurretSlot1());
                                unitFactory.newUnit(311);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(8))) {
                            if (skillTree.skillUnlockFireTower == true) {
                                if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot1());
                                    unitFactory.newUnit(313);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }else if(unitFactory.getTypeSlot1()==3){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(6))) {
                            if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                                unitHandler.removeUnit(unitFactory.getTurretSlot1());
                                unitFactory.newUnit(311);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(7))) {
                            if (skillTree.skillUnlockRocketTower == true) {
                                if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot1());
                                    unitFactory.newUnit(312);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }
                }

                //kauf tower2
                if (unitFactory.tower2SlotLocked == false && unitFactory.tower2SlotTaken == false) {
                    // Slot 2 is handled as empty only when it is also unlocked; an empty locked
                    // slot matches neither this branch nor the taken branch, so frames 9 to 11
                    // ignore touches.
                    if (touchRect.overlaps(shopOverlay.getUnitFrame(9))) {
                        if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                            unitFactory.newUnit(321);
                            this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                            soundManager.play_Button_Buy();
                        }
                    } else if (touchRect.overlaps(shopOverlay.getUnitFrame(10))) {
                        if (skillTree.skillUnlockRocketTower == true) {
                            if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                unitFactory.newUnit(322);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                    } else if (touchRect.overlaps(shopOverlay.getUnitFrame(11))) {
                        if (skillTree.skillUnlockFireTower == true) {
                            if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                unitFactory.newUnit(323);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                    }
                }else if(unitFactory.tower2SlotTaken == true){

                    // Slot 2 is taken: the same type rule as slot 1 applies to frames 9, 10 and
                    // 11, and tower2SlotLocked is not consulted in this branch.
                    if(unitFactory.getTypeSlot2()==1){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(10))) {
                            if (skillTree.skillUnlockRocketTower == true) {
                                if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                    // Removal uses getTurretSlot2, so only the turret of the
                                    // second slot is replaced.
                                    unitHandler.removeUnit(unitFactory.getTurretSlot2());
                                    unitFactory.newUnit(322);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        } else if (touchRect.overlaps(shopOverlay.getUnitFrame(11))) {
                            if (skillTree.skillUnlockFireTower == true) {
                                if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot2());
                                    unitFactory.newUnit(323);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }else if(unitFactory.getTypeSlot2()==2){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(9))) {
                            if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                                unitHandler.removeUnit(unitFactory.getTurretSlot2());
                                unitFactory.newUnit(321);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(11))) {
                            if (skillTree.skillUnlockFireTower == true) {
                                if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot2());
                                    unitFactory.newUnit(323);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }else if(unitFactory.getTypeSlot2()==3){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(9))) {
                            if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                                unitHandler.removeUnit(unitFactory.getTurretSlot2());
                                unitFactory.newUnit(321);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(10))) {
                            if (skillTree.skillUnlockRocketTower == true) {
                                if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot2());
                                    unitFactory.newUnit(322);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }

                }

                //kauf tower3
                if (unitFactory.tower3SlotLocked == false && unitFactory.tower3SlotTaken == false) {
                    // Slot 3 uses frames 12, 13 and 14 and is handled as empty only while unlocked
                    // and not taken.
                    if (touchRect.overlaps(shopOverlay.getUnitFrame(12))) {
                        if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                            unitFactory.newUnit(331);
                            this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                            soundManager.play_Button_Buy();
                        }
                    } else if (touchRect.overlaps(shopOverlay.getUnitFrame(13))) {
                        if (skillTree.skillUnlockRocketTower == true) {
                            if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                unitFactory.newUnit(332);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                    } else if (touchRect.overlaps(shopOverlay.getUnitFrame(14))) {
                        if (skillTree.skillUnlockFireTower == true) {
                            if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                unitFactory.newUnit(333);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                    }
                }else if(unitFactory.tower3SlotTaken == true){
                    // Slot 3 is taken: type 1 handles frames 13 and 14, type 2 frames 12 and 14,
                    // type 3 frames 12 and 13, each replacing the turret from getTurretSlot3.
                    if(unitFactory.getTypeSlot3()==1){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(13))) {
                            if (skillTree.skillUnlockRocketTower == true) {
                                if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot3());
                                    unitFactory.newUnit(332);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        } else if (touchRect.overlaps(shopOverlay.getUnitFrame(14))) {
                            if (skillTree.skillUnlockFireTower == true) {
                                if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot3());
                                    unitFactory.newUnit(333);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }else if(unitFactory.getTypeSlot3()==2){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(12))) {
                            if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                                unitHandler.removeUnit(unitFactory.getTurretSlot3());
                                unitFactory.newUnit(331);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                                soundManager.play_Button_Buy();
                            }
                        }

                        if (touchRect.overlaps(shopOverlay.getUnitFrame(14))) {
                            if (skillTree.skillUnlockFireTower == true) {
                                if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot3());
                                    unitFactory.newUnit(333);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }else if(unitFactory.getTypeSlot3()==3){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(12))) {
                            if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                                unitHandler.removeUnit(unitFactory.getTurretSlot3());
                                unitFactory.newUnit(331);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                                soundManager.play_Button_Buy();
                            }
                        }

                        if (touchRect.overlaps(shopOverlay.getUnitFrame(13))) {
                            if (skillTree.skillUnlockRocketTower == true) {
                                if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot3());
                                    unitFactory.newUnit(332);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }
                }

                //kauf tower4
                if (unitFactory.tower4SlotLocked == false && unitFactory.tower4SlotTaken == false) {
                    // Slot 4 uses frames 15, 16 and 17 and is handled as empty only while unlocked
                    // and not taken.
                    if (touchRect.overlaps(shopOverlay.getUnitFrame(15))) {
                        if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                            unitFactory.newUnit(341);
                            this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                            soundManager.play_Button_Buy();
                        }
                    } else if (touchRect.overlaps(shopOverlay.getUnitFrame(16))) {
                        if (skillTree.skillUnlockRocketTower == true) {
                            if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                unitFactory.newUnit(342);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                    } else if (touchRect.overlaps(shopOverlay.getUnitFrame(17))) {
                        if (skillTree.skillUnlockFireTower == true) {
                            if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                unitFactory.newUnit(343);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                soundManager.play_Button_Buy();
                            }
                        }
                    }
                }else if(unitFactory.tower4SlotTaken == true){
                    // Slot 4 is taken: type 1 handles frames 16 and 17, type 2 frames 15 and 17,
                    // type 3 frames 15 and 16, each replacing the turret from getTurretSlot4.
                    if(unitFactory.getTypeSlot4()==1){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(16))) {
                            if (skillTree.skillUnlockRocketTower == true) {
                                if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot4());
                                    unitFactory.newUnit(342);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        } else if (touchRect.overlaps(shopOverlay.getUnitFrame(17))) {
                            if (skillTree.skillUnlockFireTower == true) {
                                if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot4());
                                    unitFactory.newUnit(343);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }else if(unitFactory.getTypeSlot4()==2){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(15))) {
                            if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                                unitHandler.removeUnit(unitFactory.getTurretSlot4());
                                unitFactory.newUnit(341);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                                soundManager.play_Button_Buy();
                            }
                        }

                        if (touchRect.overlaps(shopOverlay.getUnitFrame(17))) {
                            if (skillTree.skillUnlockFireTower == true) {
                                if (economy.getAktualEconomyBalance() - priceFireTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot4());
                                    unitFactory.newUnit(343);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceFireTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }else if(unitFactory.getTypeSlot4()==3){
                        if (touchRect.overlaps(shopOverlay.getUnitFrame(15))) {
                            if (economy.getAktualEconomyBalance() - priceLaserTurret >= 0) {
                                unitHandler.removeUnit(unitFactory.getTurretSlot4());
                                unitFactory.newUnit(341);
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceLaserTurret);
                                soundManager.play_Button_Buy();
                            }
                        }

                        if (touchRect.overlaps(shopOverlay.getUnitFrame(16))) {
                            if (skillTree.skillUnlockRocketTower == true) {
                                if (economy.getAktualEconomyBalance() - priceRocketTurret >= 0) {
                                    unitHandler.removeUnit(unitFactory.getTurretSlot4());
                                    unitFactory.newUnit(342);
                                    this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceRocketTurret);
                                    soundManager.play_Button_Buy();
                                }
                            }
                        }
                    }

                }

            } else if (state.equals("upgrade")) {
                // Each of the nine upgrade frames is a separate if. A purchase needs a touch on
                // the frame, a non-empty unit list for that lane and a level below 10, then enough
                // balance. At level 9 all checks pass and the level becomes 10; the next touch
                // fails the cap.
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(0)) && !unitHandler.getUnitLane1ArrayList().isEmpty() && upgradeLevelLane1Attack<10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane1Attack >= 0) {
                        upgradeLevelLane1Attack++;
                        // upgradeUnits receives the new total rather than the increment: the first
                        // purchase passes 1, the tenth passes 10.
                        unitHandler.upgradeUnits(1,"attackDamage",upgradeLevelLane1Attack);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane1Attack);
                        soundManager.play_Button_Buy();
                    }
                }
                // Lane 1 speed uses the "attackSpeed" key with its own counter and price,
                // independent of the attack counter.
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(1)) && !unitHandler.getUnitLane1ArrayList().isEmpty() && upgradeLevelLane1Speed< 10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane1Speed >= 0) {
                        upgradeLevelLane1Speed++;
                        unitHandler.upgradeUnits(1,"attackSpeed",upgradeLevelLane1Speed);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane1Speed);
                        soundManager.play_Button_Buy();
                    }
                }
                // Lane 1 range uses the "attackRange" key; like the other lane 1 frames it stays
                // inactive while lane 1 has no units.
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(2)) && !unitHandler.getUnitLane1ArrayList().isEmpty() &&  upgradeLevelLane1Range <  10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane1Range >= 0) {
                        upgradeLevelLane1Range++;
                        unitHandler.upgradeUnits(1,"attackRange",upgradeLevelLane1Range);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane1Range);
                        soundManager.play_Button_Buy();
                    }
                }
                // Lane 2 upgrades are gated on lane 2's unit list and cost 30 each.
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(3)) && !unitHandler.getUnitLane2ArrayList().isEmpty() && upgradeLevelLane2Attack<10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane2Attack >= 0) {
                        upgradeLevelLane2Attack++;
                        unitHandler.upgradeUnits(2,"attackDamage",upgradeLevelLane2Attack);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane2Attack);
                        soundManager.play_Button_Buy();
                    }
                }
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(4)) && !unitHandler.getUnitLane2ArrayList().isEmpty() && upgradeLevelLane2Speed<10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane2Speed >= 0) {
                        upgradeLevelLane2Speed++;
                        unitHandler.upgradeUnits(2,"attackSpeed",upgradeLevelLane2Speed);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane2Speed);
                        soundManager.play_Button_Buy();
                    }
                }
                // This frame raises the "life" stat of lane 2, while its counter and price are the
                // Range-named fields; getUpgradePrice(5) and getUpgradeLevel(5) report those same
                // fields.
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(5)) && !unitHandler.getUnitLane2ArrayList().isEmpty() && upgradeLevelLane2Range < 10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane2Range >= 0) {
                        upgradeLevelLane2Range++;
                        unitHandler.upgradeUnits(2,"life",upgradeLevelLane2Range);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane2Range);
                        soundManager.play_Button_Buy();
                    }
                }
                // Lane 3 upgrades are gated on lane 3's unit list and cost 60 each, like lane 1.
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(6)) && !unitHandler.getUnitLane3ArrayList().isEmpty() && upgradeLevelLane3Attack<10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane3Attack >= 0) {
                        upgradeLevelLane3Attack++;
                        unitHandler.upgradeUnits(3,"attackDamage",upgradeLevelLane3Attack);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane3Attack);
                        soundManager.play_Button_Buy();
                    }
                }
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(7)) && !unitHandler.getUnitLane3ArrayList().isEmpty() && upgradeLevelLane3Speed<10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane3Speed >= 0) {
                        upgradeLevelLane3Speed++;
                        unitHandler.upgradeUnits(3,"attackSpeed",upgradeLevelLane3Speed);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane3Speed);
                        soundManager.play_Button_Buy();
                    }
                }
                // Lane 3 range uses the "attackRange" key with the lane 3 range counter.
                if (touchRect.overlaps(shopOverlay.getUpgradeFrame(8)) && !unitHandler.getUnitLane3ArrayList().isEmpty() && upgradeLevelLane3Range<10) {
                    if (economy.getAktualEconomyBalance() - priceUpgradeLane3Range >= 0) {
                        upgradeLevelLane3Range++;
                        unitHandler.upgradeUnits(3,"attackRange",upgradeLevelLane3Range);
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - priceUpgradeLane3Range);
                        soundManager.play_Button_Buy();
                    }
                }
            }
        }

        // The special tab runs in both modes; in the tutorial only the switch to the weapons page
        // is reachable.
        if (state.equals("special")) {
            // Der Waffen-Button ist auch im Tutorial aktiv
            if (JalneTorGame.tutorialLevel != true && special_State == 0 && touchRect.overlaps(shopOverlay.getRec_Shop_Special_Button_Upgrades())) {
                // From page 0 the upgrades button opens page 1; this button is inactive in the
                // tutorial.
                special_State = 1;
                soundManager.play_Button_Click();
            } else if (special_State == 0 && touchRect.overlaps(shopOverlay.getRec_Shop_Special_Button_Weapons())) {
                // From page 0 the weapons button opens page 2 in any mode; changing pages costs
                // nothing and only plays the click sound.
                special_State = 2;
                soundManager.play_Button_Click();
            } else if (JalneTorGame.tutorialLevel != true && (special_State == 1 || special_State == 2) && touchRect.overlaps(shopOverlay.getRec_Shop_Special_Button_Back())) {
                // Back returns from page 1 or 2 to page 0 outside the tutorial; in the tutorial
                // page 2 therefore stays set once opened.
                special_State = 0;
                soundManager.play_Button_Click();
            }

            // Page purchases are checked in the same call, after any page change above, so they
            // see the updated special_State. The whole block is skipped in the tutorial, where the
            // only weapon purchase is step 23.
            if (JalneTorGame.tutorialLevel != true) {
                if (special_State == 1) {
                    // Each passive can be bought once: its sold flag is kept on the overlay,
                    // checked together with the touch and the balance, and set after paying.
                    if (touchRect.overlaps(shopOverlay.getRec_shop_Special_Passive1()) && economy.getAktualEconomyBalance() - price_Passive_1 >= 0 && shopOverlay.isSpecialPassiv1Sold() == false) {
                        soundManager.play_Button_Buy();
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Passive_1);
                        // Lane 1 receives the "slow" upgrade; all three passives pass 0 as the
                        // level argument.
                        unitHandler.upgradeUnits(1, "slow", 0);
                        shopOverlay.setSpecialPassiv1Sold(true);
                    }
                    if (touchRect.overlaps(shopOverlay.getRec_shop_Special_Passive2()) && economy.getAktualEconomyBalance() - price_Passive_2 >= 0 && shopOverlay.isSpecialPassiv2Sold() == false) {
                        // Also applied to lane 1, with the stat key passed exactly as written
                        // here.
                        unitHandler.upgradeUnits(1, "posion", 0);
                        soundManager.play_Button_Buy();
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Passive_2);
                        shopOverlay.setSpecialPassiv2Sold(true);
                    }
                    if (touchRect.overlaps(shopOverlay.getRec_shop_Special_Passive3()) && economy.getAktualEconomyBalance() - price_Passive_3 >= 0 && shopOverlay.isSpecialPassiv3Sold() == false) {
                        // The third passive targets lane 3 with the "stunFaktorTime" key.
                        unitHandler.upgradeUnits(3, "stunFaktorTime", 0);
                        soundManager.play_Button_Buy();
                        this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Passive_3);
                        shopOverlay.setSpecialPassiv3Sold(true);
                    }

                }
            
                // Weapon frames form an else-if chain, so a touch buys at most one weapon.
                if (special_State == 2) {
                    if (touchRect.overlaps(shopOverlay.getRec_shop_Special_Active1())) {
                        // Besides the balance, Active1 requires atomicSold to be false, which
                        // limits it to one purchase.
                        if (economy.getAktualEconomyBalance() - price_Active_1 >= 0 && atomicSold == false) {
                            if(spellManager.spellArray[0] == 0){
                                spellManager.spellArray[0] = 1;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_1);
                                soundManager.play_Button_Buy();
                                // atomicSold is set only in a branch that filled an entry; with
                                // all three entries taken the flag stays false and the weapon can
                                // be bought later.
                                atomicSold = true;
                            }
                            else if(spellManager.spellArray[1] ==0){
                                spellManager.spellArray[1] = 1;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_1);
                                soundManager.play_Button_Buy();
                                atomicSold = true;
                            }
                            else if(spellManager.spellArray[2] ==0){
                                spellManager.spellArray[2] = 1;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_1);
                                soundManager.play_Button_Buy();
                                atomicSold = true;
                            }
                        }
                    }
                    else if (touchRect.overlaps(shopOverlay.getRec_shop_Special_Active2())) {
                        // Active2 writes code 3 into the first free entry; it can be bought again
                        // as long as a free entry remains.
                        if (economy.getAktualEconomyBalance() - price_Active_2 >= 0) {
                            if(spellManager.spellArray[0] == 0){
                                spellManager.spellArray[0] = 3;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_2);
                                soundManager.play_Button_Buy();
                            }
                            else if(spellManager.spellArray[1] ==0){
                                spellManager.spellArray[1] = 3;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_2);
                                soundManager.play_Button_Buy();
                            }
                            else if(spellManager.spellArray[2] ==0){
                                spellManager.spellArray[2] = 3;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_2);
                                soundManager.play_Button_Buy();
                            }
                        }
                    }
                    else if (touchRect.overlaps(shopOverlay.getRec_shop_Special_Active3())) {
                        // Active3 writes code 2 at price 100, the same code and price as tutorial
                        // step 23.
                        if (economy.getAktualEconomyBalance() - price_Active_3 >= 0) {
                            if(spellManager.spellArray[0] == 0){
                                spellManager.spellArray[0] = 2;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_3);
                                soundManager.play_Button_Buy();
                            }
                            else if(spellManager.spellArray[1] ==0){
                                spellManager.spellArray[1] = 2;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_3);
                                soundManager.play_Button_Buy();
                            }
                            else if(spellManager.spellArray[2] ==0){
                                spellManager.spellArray[2] = 2;
                                this.economy.setAktualEconomyBalance(economy.getAktualEconomyBalance() - price_Active_3);
                                soundManager.play_Button_Buy();
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Maps an overlay unit-frame index to its price: 0 to 5 are the units, and 6 to 17 repeat
     * laser, rocket and fire for each of the four turret slots. For example index 10 returns 150
     * and index 14 returns 120; any index outside 0 to 17 returns 0.
     */
    public int getUnitPrice(int index){
        int unit_price;
        switch (index){
            case 0:
                unit_price = priceRangeNormalUnit;
                break;
            case 1:
                unit_price = priceRangeSlowUnit;
                break;
            case 2:
                unit_price = priceRangeDOTUnit;
                break;
            case 3:
                unit_price = priceMeleeNormalUnit;
                break;
            case 4:
                unit_price = priceMeleeTankUnit;
                break;
            case 5:
                unit_price = priceMeleeBomberUnit;
                break;
            case 6:
                unit_price = priceLaserTurret;
                break;
            case 7:
                unit_price = priceRocketTurret;
                break;
            case 8:
                unit_price = priceFireTurret;
                break;
            case 9:
                unit_price = priceLaserTurret;
                break;
            case 10:
                unit_price = priceRocketTurret;
                break;
            case 11:
                unit_price = priceFireTurret;
                break;
            case 12:
                unit_price = priceLaserTurret;
                break;
            case 13:
                unit_price = priceRocketTurret;
                break;
            case 14:
                unit_price = priceFireTurret;
                break;
            case 15:
                unit_price = priceLaserTurret;
                break;
            case 16:
                unit_price = priceRocketTurret;
                break;
            case 17:
                unit_price = priceFireTurret;
                break;
            default:
                unit_price = 0;
                break;
        }
        
        return unit_price;
    }
    /**
     * Maps an upgrade-frame index 0 to 8 to its price, three per lane in the order attack, speed,
     * range; any other index returns 0. Index 4 returns 30.
     */
    public int getUpgradePrice(int index){
        int upgrade_price;
        switch (index){
            case 0:
                upgrade_price =priceUpgradeLane1Attack;
                break;
            case 1:
                upgrade_price = priceUpgradeLane1Speed;
                break;
            case 2:
                upgrade_price = priceUpgradeLane1Range;
                break;
            case 3:
                upgrade_price = priceUpgradeLane2Attack;
                break;
            case 4:
                upgrade_price = priceUpgradeLane2Speed;
                break;
            case 5:
                upgrade_price = priceUpgradeLane2Range;
                break;
            case 6:
                upgrade_price = priceUpgradeLane3Attack;
                break;
            case 7:
                upgrade_price = priceUpgradeLane3Speed;
                break;
            case 8:
                upgrade_price =  priceUpgradeLane3Range;
                break;
            default:
                upgrade_price = 0;
                break;
        }
        
        return upgrade_price;
    }
    /**
     * Returns the bought-upgrade count for the same nine indexes as getUpgradePrice, so a frame's
     * price and level can be read side by side; any other index returns 0.
     */
    public int getUpgradeLevel(int index){
        int upgrade_level;
        switch (index){
            case 0:
                upgrade_level =upgradeLevelLane1Attack;
                break;
            case 1:
                upgrade_level = upgradeLevelLane1Speed;
                break;
            case 2:
                upgrade_level = upgradeLevelLane1Range;
                break;
            case 3:
                upgrade_level = upgradeLevelLane2Attack;
                break;
            case 4:
                upgrade_level = upgradeLevelLane2Speed;
                break;
            case 5:
                upgrade_level = upgradeLevelLane2Range;
                break;
            case 6:
                upgrade_level= upgradeLevelLane3Attack;
                break;
            case 7:
                upgrade_level= upgradeLevelLane3Speed;
                break;
            case 8:
                upgrade_level= upgradeLevelLane3Range;
                break;
            default:
                upgrade_level = 0;
                break;
        }
        
        return upgrade_level;
    }

    /**
     * Weapon prices below are the values manageTouch charges, so displayed and charged amounts
     * stay equal.
     */
    public int getActive1Price() {
        return price_Active_1;
    }
    public int getActive2Price() {
        return price_Active_2;
    }
    public int getActive3Price() {
        return price_Active_3;
    }
    /**
     * Passive prices are also the exact amounts charged on page 1.
     */
    public int getPassive1Price() {
        return price_Passive_1;
    }
    public int getPassive2Price() {
        return price_Passive_2;
    }
    public int getPassive3Price() {
        return price_Passive_3;
    }
    /**
     * True after Active1 has been placed in a spell entry; it stays true for the rest of this
     * handler's life.
     */
    public boolean getAtomicSold(){
        return atomicSold;
    }
    /**
     * Current special-tab page, 0, 1 or 2, as set by the last button touch in manageTouch.
     */
    public int getSpecialState(){
        return special_State;
    }
}
