/*
 * A ranged defender on lane 1. It walks left to a stop position set by its row and slot, then aims
 * at an enemy on lane 1 or lane 2, as the unit handler chooses. It fires on a cooldown cycle and
 * draws its bullets and animations each frame. An instance built from the skill tree serves as a
 * stats template. Each gameplay instance keeps a reference to that template, and updateStats
 * derives the instance's combat values from it. Each shot also lowers the target's hidden life at
 * once, so the pending damage is known before the projectile lands.
 */
package com.jalnetor.Units;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.EnemyUnits.EnemyUnitHandler;
import com.jalnetor.Main.JalneTorGame;
import com.jalnetor.Projectiles.DOTProjectile;
import com.jalnetor.Projectiles.NormalProjectile;
import com.jalnetor.Projectiles.Projectile;
import com.jalnetor.Projectiles.SlowProjectile;
import com.jalnetor.Projectiles.SplashDamageProjectile;
import com.jalnetor.SkillTree.SkillTree;
import com.jalnetor.Sound.SoundManager;

import java.util.ArrayList;

public class UnitOnLane1 extends Unit {
	
	/**
	 * Raw stats before the skill-tree upgrade; only the skill-tree constructor sets them.
	 */
	public float baseAttackSpeed;
	public float baseAttackRange;
	public float baseAttackDamage;
	public float baseLife;
	public float baseSpeed;
	
	/**
	 * Multipliers that updateStats applies to the template's values; neither constructor assigns
	 * them.
	 */
	public float scaleAttackSpeed;
	public float scaleAttackRange;
	public float scaleAttackDamage;
	public float scaleLife;
	public float scaleSpeed;
	
	/**
	 * Slow fraction (0.4 is 40%) and its duration, both passed to SlowProjectile.
	 */
	public float slowFaktor;
	public float slowFaktorTime;
	
	public float scaleSlowFaktor;
	public float scaleSlowTime;
	
	public float dotTime;
	public float scaleDotTime;
	
	public int shootAtLane;
	public Sprite projectileSprite;
	
	/**
	 * The template built by the skill-tree constructor; updateStats reads its upgraded values.
	 */
	public UnitOnLane1 unitOnLane1Stats;
	
	/**
	 * counter is the slot within a row and counterLane1Rows is the row; both shift the stop
	 * position.
	 */
	public int counter;
	public int counterLane1Rows;
	
	private SoundManager soundManager;
	private EnemyUnitHandler enemyUnitHandler;
	
	public float myXToStop;
	
	public boolean moveToPosition;
	private boolean isAtPosition;
		
	/**
	 * Projectiles fired by this unit that are still alive; lastShotGone is true only when this
	 * list is empty.
	 */
	public ArrayList<Projectile> alBullets;
	
	public UnitOnLane1(UnitHandler unitHandler, UnitOnLane1 unitOnLane1Stats,int counter,int counterLane1Rows,SoundManager soundManager,EnemyUnitHandler enemyUnitHandler) {
		super(unitHandler);		
		this.unitOnLane1Stats=unitOnLane1Stats;
		
		this.counter=counter;
		this.counterLane1Rows=counterLane1Rows;
		
		this.soundManager=soundManager;
		this.enemyUnitHandler=enemyUnitHandler;
		
		// Default stop x; it stays in effect when the row is outside 0 to 5.
		myXToStop=700;
		
		x = 860;
		y = 65f;
		moveToPosition=true;
		isAtPosition=false;
		cooldown = false;
		move = 2;
		alive = true;
		hitable = true;
		target=null;

		hitBox = new Rectangle();
		realHitBox = new Rectangle();
		alBullets = new ArrayList<Projectile>();
		cooldownTick = 0;
		tick = 0;
		
		
		// Each row stops further right: row 0 stops at 600 and row 5 at 760.
		if(counterLane1Rows==0){
   			myXToStop=600;
   		}
   		else if(counterLane1Rows==1){
   			myXToStop=630;
   		}
   		else if(counterLane1Rows==2){
   			myXToStop=670;
   		}
   		else if(counterLane1Rows==3){
   			myXToStop=700;
   		}
   		else if(counterLane1Rows==4){
   			myXToStop=730;
   		}
   		else if(counterLane1Rows==5){
   			myXToStop=760;
   		}
   		// Each slot moves the unit 5 down and its stop point 5 right; for row 2, slot 3 this gives
   		// y 50 and stop x 685. Slots outside 0 to 4 get no offset.
   		if(counter==0){
   			y=y;
   		}
   		else if(counter==1){
   			y=y-5;
   			myXToStop=myXToStop+5;
   		}
   		else if(counter==2){
   			y=y-10;
   			myXToStop=myXToStop+10;
   		}
   		else if(counter==3){
   			y=y-15;
   			myXToStop=myXToStop+15;
   		}
   		else if(counter==4){
   			y=y-20;
   			myXToStop=myXToStop+20;
   		}
		
		// The unit starts in the walk state (1) until managePosition switches it to idle (0).
		animationsState = 1;
		isAttacking= false;
		elapsedTime=0;
	}
	
	/**
	 * Builds the stats template. It sets base values and applies the skill-tree upgrade factor.
	 */
	public UnitOnLane1(SkillTree skillTree){
		
		super();
		baseAttackSpeed = 1.76f;
		baseAttackRange=280f;
		baseAttackDamage = 8f;
		baseLife = 60f;
		baseSpeed = 80f;
		
		attackSpeed = baseAttackSpeed;
		attackRange=baseAttackRange;
		attackDamage = baseAttackDamage;
		life = baseLife;
		speed = baseSpeed;
		slowFaktor=0.4f;//40%
		// 72/60 gives 1.2.
		slowFaktorTime=72f/60f;
		dotTime=120f;
		
		// attackSpeed is the cooldown length, so the upgrade shortens it instead of scaling it up.
		// With a factor of 1.1: 1.76 + (1.76 - 1.936) = 1.584. slowFaktor is left unscaled.
		attackSpeed+= attackSpeed -(attackSpeed * skillTree.skillUnitOnLane1Upgrade);
		attackRange*=skillTree.skillUnitOnLane1Upgrade;
		attackDamage*=skillTree.skillUnitOnLane1Upgrade;
		life*=skillTree.skillUnitOnLane1Upgrade;
		speed*=skillTree.skillUnitOnLane1Upgrade;
		slowFaktorTime*=skillTree.skillUnitOnLane1Upgrade;
		dotTime*=skillTree.skillUnitOnLane1Upgrade;
		
	}
	
	@Override
	public void updateStats(){

		// Life and speed are not rescaled here; only the combat values come from template times
		// scale.
		this.attackSpeed=unitOnLane1Stats.attackSpeed*scaleAttackSpeed;
		this.attackRange=unitOnLane1Stats.attackRange*scaleAttackRange;
		this.attackDamage=unitOnLane1Stats.attackDamage*scaleAttackDamage;
		this.slowFaktor = unitOnLane1Stats.slowFaktor * scaleSlowFaktor;
		this.slowFaktorTime =unitOnLane1Stats.slowFaktorTime * scaleSlowTime;
		this.dotTime=unitOnLane1Stats.dotTime * scaleDotTime;
		
	}

	@Override
	public boolean lastShotGone(){
		
		return alBullets.isEmpty();
	}
	
	public void deleteBullet(Projectile bullet) {
		alBullets.remove(bullet);
	}
	
	
	@Override
	public void updateAndDraw(float delta,SpriteBatch spriteBatch){
		
		// While paused, the unit does not tick, move or shoot. Its bullets are still drawn. During
		// the tutorial pause alone, bullets also keep updating.
		if(JalneTorGame.tutorialUnitPause||JalneTorGame.gamePaused){
			
		}
		else
		{    
			tick++;
			elapsedTime+=Gdx.graphics.getDeltaTime();
			
			checkIfUnitisBuffed();
			
			if (isAtPosition==false){
				// Once the position is reached, managePosition is no longer called.
				isAtPosition=managePosition(delta);
			}
			
			if(isAtPosition == true && life > 0){
			    shoot();
			}
		}
		for (int i = 0; i < alBullets.size(); i++) {
			Projectile bullet=alBullets.get(i);
			if(!JalneTorGame.gamePaused){
				bullet.update(delta);
				bullet.collision();
			}
			
			bullet.draw(spriteBatch);
			
		}
		
		// Returning to idle when there is no target keeps the aiming maths below from reading a
		// null target.
		if(animationsState==2&&target==null){
			animationsState=0;
			elapsedTime=0;
		}
		
		// When a hit is flagged, the unit skips drawing for this frame, plays the hit sound and
		// clears the flag.
		if (!playHitAnimation){
			spriteBatch.begin();
			
		// A fixed sprite takes precedence over every animation state.
		if(sprite!=null){
			spriteBatch.draw(sprite,hitBox.x,hitBox.y);
		}
		else if(animationsState==1){
			spriteBatch.draw(animationWalk.getKeyFrame(elapsedTime, true),hitBox.x,hitBox.y);
		}
		
		else if (animationsState == 2){
			
			if(unitHandler.getLane1ShootAtLane()==2){
				
				// The distance runs from the torso pivot (hitBox.x+91, hitBox.y+55) to the target,
				// and the square is truncated to int before the root. For example, dx -300 and dy
				// -400 give 250000, then 500, then a direction of (-0.6, -0.8).
				float zwischenRechnung = (target.hitBox.x - (hitBox.x + 91)) * (target.hitBox.x - (hitBox.x + 91)) + (target.hitBox.y - (hitBox.y + 55)) * (target.hitBox.y - (hitBox.y + 55));
				zwischenRechnung =(float) Math.sqrt((int) zwischenRechnung);
				float directionX = (target.hitBox.x - (hitBox.x + 91)) / zwischenRechnung;
				float directionY = (target.hitBox.y - (hitBox.y + 55)) / zwischenRechnung;
				
				// for acos range correction: -1 <= x <= 1
				
			   if (directionX> 1){
				   directionX = 1;
			   }
			   else if (directionX<-1){
				   directionX = -1;
			   }
			   
			   if (directionY > 1){
				   directionY = 1;
			   }
			   else if (directionY<-1){
				   directionY = -1;
			   }
			
			 // The legs are drawn unrotated. The torso rotates about its origin (91, 55) by
			 // acos(-directionX) in degrees. In the example, acos(0.6) is about 53.13 degrees, and
			 // it stays positive because directionY < 0.
			 spriteBatch.draw(animationAttackLegs.getKeyFrame(elapsedTime, true),hitBox.x+91-51,hitBox.y+55);
			
			 if(directionY<0){
				 spriteBatch.draw(animationAttack.getKeyFrame(elapsedTime, true),hitBox.x-51,hitBox.y+15, 91, 55, animationAttack.getKeyFrame(elapsedTime).getRegionWidth(), animationAttack.getKeyFrame(elapsedTime).getRegionHeight(), 1, 1, (float)Math.toDegrees( (Math.acos(-1 * directionX) )));
			 }
			 else{
				 spriteBatch.draw(animationAttack.getKeyFrame(elapsedTime, true),hitBox.x-51,hitBox.y+15, 91, 55, animationAttack.getKeyFrame(elapsedTime).getRegionWidth(), animationAttack.getKeyFrame(elapsedTime).getRegionHeight(), 1, 1, (float)Math.toDegrees( (Math.acos(-1 * directionX) )*-1 ));
			}
				
		   	}
			else
			{
				spriteBatch.draw(animationAttackLegs.getKeyFrame(elapsedTime, true),hitBox.x+91-51,hitBox.y+55);
				spriteBatch.draw(animationAttack.getKeyFrame(elapsedTime, true),hitBox.x-51,hitBox.y);
			}
		}
		else if (animationsState == 0){
			
			if(unitHandler.getLane1ShootAtLane()==2){
				spriteBatch.draw(animationIdleLegs.getKeyFrame(elapsedTime, true),hitBox.x+39,hitBox.y+56);
				// When aiming at lane 2 while idle, the torso is tilted by a fixed -15 degrees.
				spriteBatch.draw(animationIdle.getKeyFrame(elapsedTime, true),hitBox.x,hitBox.y, 91, 55, animationIdle.getKeyFrame(elapsedTime).getRegionWidth(), animationIdle.getKeyFrame(elapsedTime).getRegionHeight(), 1, 1, -15);
			}
			else{
				spriteBatch.draw(animationIdleLegs.getKeyFrame(elapsedTime, true),hitBox.x+39,hitBox.y+56);
				spriteBatch.draw(animationIdle.getKeyFrame(elapsedTime, true),hitBox.x,hitBox.y);
			}
		}
		spriteBatch.end();
		}
		else
		{
			playHitAnimation = false;
			soundManager.play_Hit_Unit();
		}
	}
	
	public boolean managePosition(float delta){
		
	boolean positionReached=false;
	
		// The unit moves left by speed*delta each frame until hitBox.x falls below myXToStop, then
		// switches to idle.
		if(hitBox.x>=myXToStop){
			hitBox.set(hitBox.x - speed * delta, hitBox.y, hitBox.width, hitBox.height);
		}
		else{
			animationsState=0;
			positionReached=true;	
		}
	
		return positionReached;
		
		}
	
	public void shoot(){
			
		// For any other lane setting, the previous target is kept.
		if (unitHandler.getLane1ShootAtLane() == 1){
			target = unitHandler.getEnemyUnitHandler().getFirstUnitOnLaneXWithHiddenLife(1);//1 ganz oben
		}
		
		else if (unitHandler.getLane1ShootAtLane() == 2){
			target = unitHandler.getEnemyUnitHandler().getFirstUnitOnLaneXWithHiddenLife(2);
		}
		
		// A dropped unit is ignored until its unitIsDropped flag is set.
		if(target!=null && target.droppedUnit) {
			if(!target.unitIsDropped){
				target=null;// nicht droppende einheit auf andere mit hidden Life schiessen
			}
		}
		
		if(target!=null){
			
			if(isTargetInRange()){
				
				if(cooldown){
					// The cooldown accumulates real seconds from the frame time.
					cooldownTick += Gdx.graphics.getDeltaTime();
				}
				
				// The projectile leaves 5/16 of attackSpeed after the attack animation restarts;
				// with 1.584 that is 0.495 seconds.
				if(isAttacking&&elapsedTime>=(attackSpeed/16f)*5f){
					
					if (unitHandler.getLane1ShootAtLane() == 1){
						
						// The projectile type depends on the runtime class name; only these four
						// names spawn one.
						if(getClass().getSimpleName().equals("RangeNormalUnit")){
							
							alBullets.add(new NormalProjectile(target,this,15f,unitHandler,projectileSprite,enemyUnitHandler));
							
							// The damage is subtracted at once and rounded to three decimals: 8
							// from 60 leaves 52. Splash and DOT shots do not lower hidden life
							// here.
							target.setHiddenLife(Math.round((target.getHiddenLife()-attackDamage)*1000f)/1000f);
							
						}
						else if(getClass().getSimpleName().equals("RangeSlowUnit")){
							
							alBullets.add(new SlowProjectile(target,this,15f,slowFaktor,slowFaktorTime,unitHandler,projectileSprite,enemyUnitHandler));
							
							target.setHiddenLife(Math.round((target.getHiddenLife() - attackDamage) * 1000f) / 1000f);
							
						}
						
						else if(getClass().getSimpleName().equals("RangeSplashUnit")){
							
							alBullets.add(new SplashDamageProjectile(target,this,15f,unitHandler,soundManager,projectileSprite,enemyUnitHandler));
						
						}
						
						else if(getClass().getSimpleName().equals("RangeDOTUnit")){
							
							alBullets.add(new DOTProjectile(target,this,15f,dotTime,unitHandler,projectileSprite,enemyUnitHandler));
						
						}
						soundManager.play_Shot_Laser();
						isAttacking=false;					
					}
					else if (unitHandler.getLane1ShootAtLane() == 2){
						
						if(getClass().getSimpleName().equals("RangeNormalUnit")){
							
							alBullets.add(new NormalProjectile(target,this,15f,unitHandler,projectileSprite,enemyUnitHandler));
							
							// Shots at lane 2 book half damage, so 8 damage lowers hidden life by
							// 4.
							target.setHiddenLife(Math.round((target.getHiddenLife()-(attackDamage*0.5))*1000.0)/1000f);
						}
						
						else if(getClass().getSimpleName().equals("RangeSlowUnit")){
							
							alBullets.add(new SlowProjectile(target,this,15f,slowFaktor,slowFaktorTime,unitHandler,projectileSprite,enemyUnitHandler));
							
							target.setHiddenLife(Math.round((target.getHiddenLife() - (attackDamage*0.5)) * 1000.0) / 1000f);
						}
						else if(getClass().getSimpleName().equals("RangeSplashUnit")){
							
							alBullets.add(new SplashDamageProjectile(target,this,15f,unitHandler,soundManager,projectileSprite,enemyUnitHandler));
						}
						else if(getClass().getSimpleName().equals("RangeDOTUnit")){
							
							alBullets.add(new DOTProjectile(target,this,15f,dotTime,unitHandler,projectileSprite,enemyUnitHandler));
						}
						soundManager.play_Shot_Laser();
						isAttacking=false;
					}	
				}
				// When the cooldown has elapsed, the cycle ends so the block below can start a new
				// one in the same frame.
				if(cooldown == true && cooldownTick >= attackSpeed){
					cooldown = false;	
					isAttacking=false;
				}
					
				// This starts a new attack cycle. If the target is already dead it is dropped, and
				// the next frame's check in updateAndDraw then returns the unit to idle.
				if(cooldown == false){
					cooldownTick = 0;
					cooldown = true;
					if(target.getLife()<=0){
						target=null;
						animationsState=0;
					}
					isAttacking=true;
					elapsedTime=0;
					animationsState=2;
				}
			}
			else{
				animationsState=0;
			}
		}
		else{
			animationsState=0;
		}
	}

	public boolean isTargetInRange(){
		
		// The target counts as in range when it is no more than attackRange left of hitBox.x;
		// targets to the right always count. At x 700 with range 280, this means target x must be
		// at least 420.
		return target.getX() >= hitBox.x - getAttackRange();
		
	}
	
	public int getCounter() {
		return counter;
	}

	/**
	 * Changing the slot after construction does not move the unit; y and myXToStop are fixed in
	 * the constructor.
	 */
	public void setCounter(int counter) {
		this.counter = counter;
	}

	public int getCounterLane1Rows() {
		return counterLane1Rows;
	}

	public void setCounterLane1Rows(int counterLane1Rows) {
		this.counterLane1Rows = counterLane1Rows;
	}
}
