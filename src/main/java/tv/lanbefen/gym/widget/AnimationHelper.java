/*
 * Builds Android view animations: a fade set up entirely by its arguments, and a scale whose
 * ranges and duration come from fields. setScaleParams must be called before createScaleAnimation,
 * because the scale reads those fields and until then they are all zero.
 */
package tv.lanbefen.gym.widget;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {
	        
		private float fromX;
		private float fromY;
		private float toX;
		private float toY;
		private long duration;
		
	    /**
	     * Both animations use an AccelerateInterpolator, so they start slowly and speed up.
	     */
	    public Animation createAlphaAnimation(float fromAlpha , float toAlpha,long duration,long delay) {
	    	AlphaAnimation alphaAnim = new AlphaAnimation( fromAlpha, toAlpha);      
	    	alphaAnim.setDuration(duration);                        
	   		alphaAnim.setStartOffset(delay);                        
	   	    alphaAnim.setInterpolator(new AccelerateInterpolator());   
	   	    return alphaAnim;
	    }
	    
		/**
		 * Pivots at 0.5 of the view's own width and height, so the view grows or shrinks about its
		 * center; fill-after keeps the final scale once the animation ends.
		 */
		public Animation createScaleAnimation () {
			ScaleAnimation scaleAnimation ;
			scaleAnimation = new ScaleAnimation(fromX,toX, fromY,toY,
                	Animation.RELATIVE_TO_SELF,0.5f,
                	Animation.RELATIVE_TO_SELF ,0.5f);
			scaleAnimation.setFillAfter(true);
			scaleAnimation.setInterpolator(new AccelerateInterpolator());
	        scaleAnimation.setDuration(duration);
			return scaleAnimation;
		}
		
		public void setScaleParams(float fromX, float toX, float fromY, float toY, long duration) {
			this.fromX = fromX;
			this.fromY = fromY;
			this.toX = toX;
			this.toY = toY;
			this.duration = duration;
		}
}
