/*
 * Supplies the prompt styles. Each entry pairs a drawable, a display name, a prompt template with
 * a {prompt} placeholder, and negative prompt text. On the first call, getStyles fills the shared
 * static list with fifteen entries and returns that same list on later calls. getDefaultStyle
 * builds a new entry with the same values as the first one, "Realistic".
 */
package app.imagegen;

import app.model.MyStyleItem;
import com.developer.aiartgenerator.R;

import java.util.ArrayList;

public abstract class StyleCatalog {
	/**
	 * Shared by every caller, so any change a caller makes is seen by all later getStyles calls.
	 */
	public static final ArrayList styles = new ArrayList();

	public static ArrayList getStyles() {
		ArrayList list = styles;
		// Filling happens only while the list is empty; if a caller clears it, the next call adds
		// all fifteen entries again.
		if (list.isEmpty()) {
			// The third argument is the template. ImageGenerator replaces {prompt} with the user's
			// prompt, so "a red fox" gives "realistic photo a red fox. highly detailed, ...". The
			// fourth argument is the style's negative text, which is joined with one space before
			// the user's own negative prompt.
			list.add(new MyStyleItem(R.drawable.photograph, "Realistic", "realistic photo {prompt}. highly detailed, high budget, highly details , epic , high quality", "anime, cartoon, graphic, text, painting, crayon, graphite, abstract, glitch, deformed, mutated, ugly, disfigured"));
			list.add(new MyStyleItem(R.drawable.animeart, "Anime", "anime artwork {prompt} . anime style, key visual, vibrant, studio anime,  highly detailed", "photo, deformed, black and white, realism, disfigured, low contrast"));
			list.add(new MyStyleItem(R.drawable.cine, "Cinematic", "cinematic still {prompt} . emotional, harmonious, vignette, highly detailed, high budget, bokeh, cinemascope, moody, epic, gorgeous, film grain, grainy", "anime, cartoon, graphic, text, painting, crayon, graphite, abstract, glitch, deformed, mutated, ugly, disfigured"));
			list.add(new MyStyleItem(R.drawable.photo, "Photographic", "cinematic photo {prompt} . 35mm photograph, film, bokeh, professional, 4k, highly detailed", "drawing, painting, crayon, sketch, graphite, impressionist, noisy, blurry, soft, deformed, ugly"));
			// This template has two spaces after "of", so the filled prompt keeps a double space
			// before the user text, sent as %20%20 once encoded.
			list.add(new MyStyleItem(R.drawable.exphotograph, "Fantasy", "ethereal fantasy concept art of  {prompt} . magnificent, celestial, ethereal, painterly, epic, majestic, magical, fantasy art, cover art, dreamy", "photographic, realistic, realism, 35mm film, dslr, cropped, frame, text, deformed, glitch, noise, noisy, off-center, deformed, cross-eyed, closed eyes, bad anatomy, ugly, disfigured, sloppy, duplicate, mutated, black and white"));
			list.add(new MyStyleItem(R.drawable.cartoon, "Cartoon", "cartoon style {prompt} . cartoon , vibrant, high-energy, detailed", "ugly, deformed, noisy, blurry, low contrast, realism, photorealistic"));
			list.add(new MyStyleItem(R.drawable.cyberpunk, "Cyberpunk", "cyberpunk style {prompt} . cartoon , vibrant, high-energy, detailed , cyber , futuristic", "anime, cartoon, graphic, text, painting, crayon, graphite, abstract, glitch, deformed, mutated, ugly, disfigured"));
			list.add(new MyStyleItem(R.drawable.manga, "Manga", "manga style {prompt} . vibrant, high-energy, detailed, iconic, Japanese comic style", "ugly, deformed, noisy, blurry, low contrast, realism, photorealistic, Western comic style"));
			list.add(new MyStyleItem(R.drawable.digitalart, "Digital Art", "concept art {prompt} . digital artwork, illustrative, painterly, matte painting, highly detailed", "photo, photorealistic, realism, ugly"));
			list.add(new MyStyleItem(R.drawable.colorful, "Colorful", "colorful style {prompt} . color , vibrant, high-energy, detailed , cover art, dreamy", "graphic, text, painting, crayon, graphite, glitch, deformed, mutated, ugly, disfigured"));
			list.add(new MyStyleItem(R.drawable.robotic, "Robot", "robotic style {prompt} . robotic , vibrant, high-energy, detailed , cyber , futuristic", "anime, cartoon, text, painting, crayon, graphite, glitch, deformed, mutated, ugly, disfigured"));
			list.add(new MyStyleItem(R.drawable.neon, "Neonpunk", "neonpunk style {prompt} . cyberpunk, vaporwave, neon, vibes, vibrant, stunningly beautiful, crisp, detailed, sleek, ultramodern, magenta highlights, dark purple shadows, high contrast, cinematic, ultra detailed, intricate, professional", "painting, drawing, illustration, glitch, deformed, mutated, cross-eyed, ugly, disfigured"));
			list.add(new MyStyleItem(R.drawable.pixelart, "Pixel Art", "pixel-art {prompt} . low-res, blocky, pixel art style, 8-bit graphics", "sloppy, messy, blurry, noisy, highly detailed, ultra textured, photo, realistic"));
			list.add(new MyStyleItem(R.drawable.disneystyle, "Disney", "disney style {prompt} . disney cartoon , vibrant, high-energy, detailed , 3d , disney styles", "graphic, text, painting, crayon, graphite, abstract, glitch, deformed, mutated, ugly, disfigured"));
			list.add(new MyStyleItem(R.drawable.model, "3D Model", "professional 3d model {prompt} . octane render, highly detailed, volumetric, dramatic lighting", "ugly, deformed, noisy, low poly, blurry, painting"));
		}
		return list;
	}

	/**
	 * A new object is built on each call instead of returning the catalog's first entry, so it is
	 * never the same instance as getStyles().get(0), though its field values match.
	 */
	public static MyStyleItem getDefaultStyle() {
		return new MyStyleItem(R.drawable.photograph, "Realistic", "realistic photo {prompt}. highly detailed, high budget, highly details , epic , high quality", "anime, cartoon, graphic, text, painting, crayon, graphite, abstract, glitch, deformed, mutated, ugly, disfigured");
	}
}
