/*
 * Monthly totals for one year and month, stored as ORMLite columns; averagespeed and totalmileage
 * are ints, unlike SportDetail's floats.
 */
package tv.lanbefen.netmodule.bean;

import com.j256.ormlite.field.DatabaseField;

public class SportMonthDetail {

	@DatabaseField
	public int month;

	@DatabaseField
	public int year;

	@DatabaseField
	public int averagespeed;//平均速度

	@DatabaseField
	public float calorie;//卡路里总和

	@DatabaseField
	public int totalTime;//运动时间总和

	@DatabaseField
	public int frequency;//频率总和

	@DatabaseField
	public int totalmileage;//里程总和

}
