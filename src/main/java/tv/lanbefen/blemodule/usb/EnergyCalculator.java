/*
 * Combines three integers into a truncated energy estimate; for example, 60, 100 and 1000 give
 * 36.42, returned as 36.
 */
package tv.lanbefen.blemodule.usb;

public class EnergyCalculator {
    //三个参数相乘后乘以6.07，再除以10^6
    public static int estimateEnergy(int weight, int timesLeft, int distanceMeters) {
        return (int) (weight * timesLeft * distanceMeters * 6.07f / 1000000.0f);
    }
}
