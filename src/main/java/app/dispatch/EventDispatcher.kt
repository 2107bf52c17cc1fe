/*
 * Holds a role number and two untyped slots, and acts on them in two ways. For an activity it
 * builds a loading dialog that showDialog opens and dismissDialog closes. As an ad-completion
 * listener it writes a randomly drawn prompt into a text box, using a prompt list from
 * OptionHolder.options that it seeds only while that list is empty. Each method casts the slots to
 * the types its role needs, so the constructor and the methods called must belong to the same
 * role; a mismatch shows up as a ClassCastException at the first cast.
 */
package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ads.OnAdCompleteListener
import app.alledor.core.AppUtils
import app.imagegen.OptionHolder
import app.model.Prompt
import app.screens.HomeFragment
import app.ui.binding.ProfileBinding
import com.developer.aiartgenerator.R
import java.util.Random

// The app's two kinds of the shared implementation: kind 7 is the "loading ad" dialog of a screen, kind 4 puts
// a random built-in prompt into the Home prompt box once the ad before it has finished.
class EventDispatcher : OnAdCompleteListener {
  /**
   * Role number: the activity constructor fixes it to 7 and the four-argument constructor takes it
   * from the caller. None of the three methods here reads it; which method fits an instance
   * depends only on what the slots hold.
   */
  @JvmField
  val kind: Int

  /**
   * For the dialog role, the AppCompatActivity whose finishing and destroyed state gates show and
   * dismiss; for the prompt role, the ProfileBinding whose promptInput receives the drawn text. It
   * is declared Any? and var, so it can be reassigned after construction.
   */
  @JvmField
  var primary: Any? = null

  /**
   * For the dialog role, the AlertDialog built in the activity constructor; for the prompt role,
   * the HomeFragment passed to the analytics event. A null value makes showDialog and
   * dismissDialog return without effect, while onComplete fails at its cast.
   */
  @JvmField
  var secondary: Any? = null

  /**
   * The trailing flag only distinguishes this overload from the activity one.
   */
  constructor(primary: Any?, secondary: Any?, kind: Int, marker: Boolean) {
    // Stores all three values without checking them. onComplete later needs primary to be a
    // ProfileBinding and secondary a HomeFragment, while the dialog methods need an
    // AppCompatActivity and an AlertDialog.
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
  }

  /**
   * Builds the dialog eagerly, so each instance made here owns one dialog even if showDialog is
   * never called. The builder uses the activity as its context, which is why both dialog methods
   * check that activity's state before acting.
   */
  constructor(activity: AppCompatActivity) {
    kind = 7
    primary = activity
    // The layout is inflated with no parent view and handed to setView; create() returns the
    // dialog without showing it.
    val dialog: Dialog =
      AlertDialog.Builder(activity)
        .setView(LayoutInflater.from(activity).inflate(R.layout.dialog_loading_ad, null))
        .create()
    // Stored before the remaining setup calls; showDialog and dismissDialog find the dialog only
    // through this slot.
    secondary = dialog
    // The dialog cannot be dismissed by back press or outside touch. It is closed only through
    // dismissDialog.
    dialog.setCancelable(false)
    // The window is null-checked before its background drawable is replaced, so construction still
    // completes and the touch flag below is still set when no window is present.
    val window = dialog.window
    if (window != null) {
      window.setBackgroundDrawable(ColorDrawable(0))
    }
    dialog.setCanceledOnTouchOutside(false)
  }

  /**
   * Shows the dialog only when it exists, is not already visible, and the activity is neither
   * finishing nor destroyed. A call while the dialog is visible returns early without another
   * show(). Exceptions from the visibility check or from show() are printed and swallowed, so the
   * caller cannot tell whether the dialog appeared.
   */
  fun showDialog() {
    // A null slot makes the whole method do nothing; a non-null value that is not an AlertDialog
    // throws ClassCastException here, outside both try blocks.
    val dialog: Dialog? = secondary as AlertDialog?
    if (dialog != null) {
      try {
        // The visibility check has its own try, so a failure while reading dialog state stops the
        // method before any show attempt.
        if (dialog.isShowing) {
          return
        }
      } catch (ex: Exception) {
        ex.printStackTrace()
        return
      }
      // This cast is also outside the try, so a primary that is not an AppCompatActivity reaches
      // the caller as ClassCastException.
      val activity: Activity = primary as AppCompatActivity
      try {
        // The window manager can reject a dialog shown for a finishing or destroyed activity. In
        // that state nothing is shown and no error is raised.
        if (!activity.isFinishing && !activity.isDestroyed) {
          dialog.show()
        }
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }
  }

  /**
   * Runs when the preceding ad completes. It seeds the prompt list if it holds no entries, draws
   * one entry uniformly at random, and writes that entry's prompts text into promptInput of the
   * binding in primary. It then records a hint_prompt event against the fragment in secondary.
   * When OptionHolder.options yields the same list on every access, seeding happens once and every
   * later call draws from whatever that list then holds, including entries added by other code.
   */
  override fun onComplete() {
    // Entries appended below go into the list returned here, and the draw after the block picks
    // from that same list.
    val prompts = OptionHolder.options
    // Seeding must come before the draw, because Random.nextInt with a bound of 0 throws
    // IllegalArgumentException. On an empty list this block appends 59 entries, so the draw is
    // nextInt(59), giving an index from 0 to 58 with each entry equally likely. A list that
    // already holds entries is left as it is; for example, a list with a single entry always
    // yields that entry.
    if (prompts.isEmpty()) {
      // Each doubled backslash in this literal stores one backslash character in the text, placed
      // before the parentheses around the term that follows lucy.
      prompts.add(
        Prompt(
          "((Best quality)), ((masterpiece)), (highly detailed:1.3), ((anime style)) ,HDR (High Dynamic Range),Ray Tracing,NVIDIA RTX,Super-Resolution,Subsurface scattering,Post-processing,Anisotropic Filtering,,Two-tone lighting,White balance,Rule of thirds,8K RAW, (long hair, pink headphone) solo, manly cyberpunk man with thick voluminous hair wearing a leather hooded jacket, lucy \\(cyberpunk\\),((Yellow jacket)), ((open jacket)), hip-hop pant, (detached sleeves), pouch, (white hair), (multicolor hair), (beautiful detailed hair) ,(hair blowing), red eyeliners, stronger male, beautiful eyes, detailed beautiful shiny skin, cute, perfect skin, shiny skin, 30 years old , (small breasts), sharp face, (midriff:1.2), (depressing), (angry), sweat, wet, neon, cyberpunk, science fiction,(fighting stance), (golden wires), (narrow waist:1.4), looking at viewer, cinemetic lights, (manga:1.1), (various clutter and mess in background:1.1), (light particles), (lush detailed),(stunning), (dynamic perspective shot, medium shot), portrait, (sharp focus) , colorful light, night, (cyberpunk shopping mall background), standing in the shopping mall, futuristic, ((cyberpunk background)), mysterious, fantasy",
        ),
      )
      prompts.add(
        Prompt(
          "cinematic photo official art,unity 8k wallpaper,ultra detailed,aesthetic,masterpiece,best quality,photorealistic,entangle,mandala,tangle,entangle,1girl,cowboy shot,ecstasy of flower,dynamic angle,the most beautiful form of chaos,elegant,a brutalist designed,vivid colours,romanticism,atmospheric . 35mm photograph, film, bokeh, professional, 4k, highly detailed, skin detail realistic, ultra realistic, long hair, straight hair, eyes detail, blue eyes, light in eyes",
        ),
      )
      prompts.add(
        Prompt(
          "(masterpiece, best quality:1.5) 1girl, arms at sides, bangs, black hair, blurry, book, book stack, bookshelf, brown eyes, brown hair, closed mouth, food, fruit, full body, hallway, indoors, library, lips, long hair, long skirt, looking at viewer, mysterious, realistic, red skirt, reflective floor, sandals, shirt, short sleeves, skirt, solo, standing, sunlight, t-shirt, walking, white shirt, window",
        ),
      )
      prompts.add(
        Prompt(
          "((best quality)), ((masterpiece)), ((realistic,digital art)), (hyper detailed), Enchanted Forest Cottage, Dresser, Ecclesiastical Tapestry Weave tapestry and Serpentine stone, Fluorescent Tubes, Rim Lighting, fantasy, octane rendering, raytracing, volumetric lighting, Backlit,Rim Lighting, 8K, HDR,  <lora:add-detail-xl:.8>",
        ),
      )
      prompts.add(
        Prompt(
          "(Detailed face features:1.3), (RAW photo, 16k, masterpiece, best quality: 1.2), (ultra realism, hyper detailed and intricate realism: 1.3), (wide depth of field, radiant mapping, ray tracing, god rays: 1.2), High dynamic range, vivid, rich details, clear shadows and highlights, realistic, intense, enhanced contrast,",
        ),
      )
      prompts.add(
        Prompt(
          "leogirl,(Realistic),masterpiece,best quality,cinematic lighting,natural shadow,highest detail,professional photography,detailed background,depth of field,insane details,intricate,aesthetic,subsurface scattering,dynamic angle,A beautiful woman in a tight dress and a hat walks along a crystal path in the Cosmos,the woman is illuminated by the sun's rays,the stars are shining around,comets and planets are flying,photorealism,detailing,a magical bright picture, <lora:add-detail-xl:1>,",
        ),
      )
      prompts.add(
        Prompt(
          "an ominous dark city. hyper-detailed. low poly medieval baroque. symmetric. epic. hyper-realistic. five-point perspective. hyperrealistic. unreal render --uplight",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration, extreme closeup portrait of a pretty woman walking through the city, anime , animated , japanese anime , comics",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a Deserted Groovy [Mooneye:megan fox:5], from inside of a Velvet Acadia National Park, Sun in the sky, shallow depth of field, Detailed illustration, Dark, Destructive art, Indirect light, F/2.8, Kodak portra, Spirals, opulent, adobe lightroom, anime , animated , japanese anime , comics",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Modular Snug [The Painted Desert|Savannah]  and Unusual Ivorian Bristol, at Golden hour, Masterpiece, Frightening, Neo-Dadaism Art, Candle light, Zoom lens, Calotype, Yellow power aura, Folded Silver, Best quality, Concept Art World, anime , animated",
        ),
      )
      prompts.add(
        Prompt("masterpiece, best quality, girl, gradient hair, countryside, cityscape, (double exposure:1.4)"),
      )
      prompts.add(
        Prompt("masterpiece, best quality, fantasy landscape, (high fantasy:1.3), kingdom in the clouds, fantasy"),
      )
      prompts.add(
        Prompt(
          "masterpiece, best quality, girl, gradient hair, heterochromia, techwear, leaning against wall, in an industrial factory, pipes, machines, gears, metal",
        ),
      )
      prompts.add(
        Prompt(
          "masterpiece, best quality, elf girl on top of a cliff, overlooking a big city with castle at the side of a mountain, aerial view",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Elusive Exhausted [Train station:Angkor Wat:2]  and Moving Bangladeshi Convenience store, Sunny, Anime screencap, Flustered, Street Art, Gel lighting, Fish-eye Lens, Fujicolor, caustics, surreal design, ultra high res, HDR",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a Celestial Morbid Gaelic [Doghouse:Toyota:5] with a face, detailed with Cloth patterns, inside a Worn-Out Bar, Summer, equirectangular 360, Masterpiece, Sad, Surrealism Art, backlight, telephoto lens, Kodak portra, Lavender background, full of color, trending on artstation, trending on CGSociety",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Grand Glib [Broadleaf Forest:Rivendell:3]  and Selfish Aborigine Offshore wind farm, Spring, Overdetailed art, Cosy, Cobra, beautifully lit, 35mm, Instax, symbolism, symbolism, masterpiece, Unsplash",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a Geeky Shaky Macanese [Blackcurrant:Volkswagen:3] Beige patterns, Tactile deep indigo patterns, from inside of a Garage, Foggy conditions, shallow depth of field, Rough sketch, Romantic, Berlin Secession, soft light, Zoom lens, Low Contrast, Silver lightning bolts, Luminous trails, unreal engine, most beautiful artwork in the world",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Anime Holistic [Miami|The Gobi Desert]  and 1940'S Western Petra, Hazy conditions, Masterpiece, Energetic, cyberdelic, backlight, Depth of field 100mm, CMYK Colors, Instagram, sfumato, professional, dslr",
        ),
      )
      prompts.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Feigned Psychotic [Ecuador|Rio de Janeiro]  and Cute Indonesian The Moai of Easter Island, at Midday, Sketch, Hopeful, Breakcore, key light, F/5, Grayscale, bloom, Dota style, professional, Pixabay",
        ),
      )
      prompts.add(
        Prompt("1girl,sitting on a cozy couch,crossing legs,soft light"),
      )
      prompts.add(
        Prompt("1girl,smirk,curly hair,in the dark,deep shadow"),
      )
      prompts.add(
        Prompt("1girl,red hair,black feather coat,high heel,tunnel,full body"),
      )
      prompts.add(
        Prompt(
          "bold neon colors, cartoon style illustration of a Work process of UX Design as she sees the world while experiencing hallucinations, stoned, splash art, splashed neon colors, (iridiscent glowy smoke) ((motion effects)), best quality, wallpaper art, UHD, centered image, QuillBramble art, ((flat colors)), (cel-shading style) very bold neon colors, ((high saturation)) ink lines, psychedelic environment",
        ),
      )
      prompts.add(
        Prompt(
          "In winter, with soft sunlight and a vast and boundless lake, a huge purple snow lotus blooms with an exceptionally beautiful, dazzling, central symmetry, and three-dimensional beauty, blurring the distant view and creating a profound artistic conception. Surrealism, orthography, ultra wide field of view, ultra high definition quality, high detail, aesthetics, natural lighting, ultra high quality, depth of detail, level of detail, high quality, high-definition 3D rendering, realistic rendering  ",
        ),
      )
      // Short entries are added in single calls; an entry's position among the 59 only decides
      // which index selects it, not its chance of being drawn.
      prompts.add(Prompt("A cute dog with big, round eyes, and fluffy black and white hair"))
      prompts.add(Prompt("A anime style tattoo of lucy from cyberpunk edge runners with vibrant Colors"))

      prompts.add(
        Prompt(
          "high quality, 8K Ultra HD, high detailed, masterpiece, A digital illustration of anime style, soft anime tones, Detailed illustration of many colorful soap bubbles falling from the sky on a beautiful woman, pale blue dress, colorful colors, colorful woman, pink hair, blue eye, luminism, three dimensional effect, enhanced beauty, Albert Anker, Kyoto Animation, Greg Rutkowski, Artgerm, WLOP, Alphonse Beeple, luminism, 3d render, octane render, Isometric, by mintlantern, awesome full color,",
        ),
      )
      prompts.add(
        Prompt(
          "illustration of autumn scenery, , Detailed  Burlington Vermont, detailed realistic lake champagne, , Nikon z8 camera, 14-24mm lens , nighttime, starry sky ,  ultra hd, realistic, vivid colors, highly detailed, UHD drawing, pen and ink, perfect composition, beautiful detailed intricate insanely detailed octane render trending on artstation, 8k artistic photography, photorealistic concept art, soft natural volumetric cinematic perfect light",
        ),
      )
      prompts.add(Prompt("Nico Robin from One Piece, black hair, drawn with the style of Studio Ghibli, 8K"))
      prompts.add(Prompt("Baby polar bears wearing pastel colored hats and scarves in a wintery scene norther lights "))
      prompts.add(
        Prompt(
          "A stunning portrait of a beautiful Ana de Armas, reminiscent of classic Hollywood glamour.  The subject is styled in a timeless fashion, with soft waves in her hair and a subtle, sophisticated makeup look that enhances her natural beauty.  Test, by ferncopper, highly realistic, ruddy skin, beautiful, full lips, smiling, feeling of lightness and joy, hyperrealism, skin very elaborated, direct gaze, by ferncopper",
        )
      )
      prompts.add(
        Prompt(
          "ultra-detailed illustration of a curvy woman with beautiful detailed eyes in looking at camera, rocker style, turtleneck sweater, sunset, art by QuillBramble",
        ),
      )
      prompts.add(
        Prompt(
          "Portrait of one boy sitting in a chair in a studio, looking straight and center, colourful cyberpunk, wearing a glasses, center portrait, sitting straight, front view, portrait, center looking at straight, laptop on a table in front of him",
        ),
      )
      prompts.add(
        Prompt(
          "A breathtaking portrayal of autumn scene in alp Switzerland, a romantic small wood house by the lake. The image beautifully captures the serene charm of Lake in Switzerland Alp, showcasing the vibrant colors of the changing leaves against the dusky sky. Taken with a Nikon z8 camera and a 14-24mm lens, this highly detailed photograph presents a dynamic Milky Way backdrop, adding a touch of ethereal beauty to the scenery. The ultra HD resolution brings out every intricate detail, making the image appear incredibly realistic. The vivid colors and exquisite attention to detail make this a truly mesmerizing and high-quality depiction of autumn in Burlington.",
        ),
      )
      prompts.add(
        Prompt(
          "The development of artificial intelligence technology has created significant advances in automation, facial recognition, and data analysis, but has also raised ethical and privacy questions.",
        ),
      )
      prompts.add(
        Prompt(
          "Craft an image in a minimalist black ink style, suitable for a logo, that portrays a Wild West landscape at dusk. The scene should focus on a small, flickering campfire set against a backdrop of rolling hills and sparse vegetation. Include a hint of a cowboy silhouette sitting by the fire. The art should use clean lines and minimal details, emphasizing the stark beauty of the Wild West with a tranquil, almost Zen-like quality.",
        ),
      )
      prompts.add(
        Prompt(
          "Please create a animate beach for a t-shirt design ",
        ),
      )
      prompts.add(
        Prompt(
          "A pink luminous horn flower bloomed seven or eight, yellow stamens, light blue leaves bud, wet by rain, green garden background super high definition, real ",
        ),
      )
      prompts.add(
        Prompt(
          "Create a lion with a background of many flowing colors",
        ),
      )
      prompts.add(
        Prompt(
          "high quality, 8K Ultra HD, full body, have a cyber saber, a mesmerizing 20-year-old woman with a futuristic beauty that seems to transcend time and space, intricately woven into her very being, encased in the cybernetic suit, move with fluidity and precision, Her flowing pink hair resembles streams of neon lights, casting a vibrant glow that adds a touch of cyberpunk brilliance to her appearance, Each strand of hair is meticulously crafted with holographic patterns that shimmer and shift, creating an ever-changing display of colors, by mintlantern, highly detailed, ",
        ),
      )
      prompts.add(
        Prompt(
          "Sticker, a cute beautiful 2 persian cat's colors orange and grey with a white stroke around it and tranparant backgroud",
        ),
      )
      prompts.add(
        Prompt(
          "winter frozen forest, siberia, stone, digital art, photo, masterpiece, best quality, high quality, highres, high resolution, rim light, beautiful Lighting, 8k, stunning scene, raytracing, octane, trending on artstation, <lora:add_detail:0.4> <lora:epi_noiseoffset2:0.4> <lora:hairdetailer:0.6> <lora:more_details:0.3> <lora:add-detail-xl:1.2> <lora:DetailedEyes_V3:1.2> <lora:offset_0.2:1.2>",
        ),
      )
      prompts.add(
        Prompt(
          "A man and a girl walking hand in hand through a vibrant cityscape, with towering skyscrapers and bustling streets.",
        ),
      )
      prompts.add(
        Prompt(
          "Imagine a world where animals and nature come to life through magical yoga poses. Explore the adventures of a group of diverse children who, under the guidance of a wise sage, embark on a journey of self-discovery and friendship, using the ancient art of yoga. Describe the enchanted settings, the joyous laughter, and the valuable lessons learned along the way.",
        ),
      )
      prompts.add(
        Prompt(
          "high quality, logo style, Watercolor, powerful colorful fox face logo facing forward, monochrome background, by mintlantern, awesome full color,    ",
        ),
      )
      prompts.add(
        Prompt(
          "A serene and peaceful peacock of a Robin rests on Farm, with the soft glow of the setting sun casting a warm and inviting light on its feathers and the surrounding greenery.",
        ),
      )
      prompts.add(
        Prompt(
          "Create a unique mountain design that combines elements of nature for t-shirt",
        ),
      )
      prompts.add(
        Prompt(
          "highly detailed,a stickers, style cartoon,white border, two-dimensional, A detailed illustration,pure background,full color,A digital illustration of anime style",
        ),
      )
      prompts.add(
        Prompt(
          "Create a young girl wearing a pretty business suit",
        ),
      )
      prompts.add(
        Prompt(
          "Modern Acrylic painting, stars, Azalea, dark tones, whimsical atmosphere, intricately detailed art, ((surrealism)), (abstract), intricate brush strokes, beautiful lighting, intricate details, Unreal Engine, creative, expressive, detailed, colorful, digital art, HW*",
        ),
      )
      prompts.add(
        Prompt(
          "Generate an enchanting and surreal depiction of a world locked in perpetual twilight. Picture a captivating landscape where the boundaries between day and night blur into an everlasting twilight. The sky should be a mesmerizing blend of deep blues and soft purples, with a faint, ethereal glow on the horizon. Show a mystical terrain, featuring delicate, bioluminescent flora and fauna that illuminate the landscape with gentle, otherworldly radiance. Let the scene emanate a sense of tranquility, mystery, and a touch of magic. Focus on intricate details and realism to create an image that transports viewers to this captivating twilight realm",
        ),
      )
      prompts.add(
        Prompt(
          "Please generate a picture description of a serene beach at sunset with waves gently lapping the shore, palm trees swaying in the breeze, and a colorful sky painted with shades of orange, pink, and purple.",
        ),
      )
      prompts.add(
        Prompt(
          "Cartoon of an adorable kitten jumping to catch a butterfly",
        ),
      )
      prompts.add(
        Prompt(
          "high quality, logo style, Watercolor, powerful colorful deer face logo facing forward, red coquelicot, four petals, monochrome background, by mintlantern, awesome full color,",
        ),
      )
      prompts.add(
        Prompt(
          "high quality, logo style, Watercolor, powerful , minimalist colorful swoop eagles bodybuilder face logo facing forward, monochrome background, by mintlantern, awesome full color. Use green, white and black color scheme",
        ),
      )
      prompts.add(
        Prompt(
          "A sleek, modern car with a glossy finish and sharp edges, speeding down a winding road with the sun setting in the background.",
        ),
      )
      prompts.add(
        Prompt(
          "Cinematic, 3D digital art, sensory immersion, composed of a billion multi-colored disintegrating pixel dots, creating a vivid, dreamy visual, spectrum of bright, vibrant colors, on metallic paper for enhanced luminosity and depth, long exposure effect to capture the fluid, dynamic movement of the disintegrating pixels, digital high resolution, long exposure settings, Canon EOS R5, artistic style blending pointillism and digital art, mesmerizing and surreal atmosphere, dynamic and flowing lighting",
        ),
      )
      // Last of the 59 seeded entries; the escaped quotes store literal double-quote characters in
      // the prompt text.
      prompts.add(
        Prompt(
          "flat design graphic design, vector design, 2d drawing, A detailed illustration for print, \"City Transit Snapshot\": A T-shirt design showcasing sketches of urban transportation\u2014like buses, trains, or bicycles\u2014amidst cityscapes, reflecting the movement and rhythm of urban mobility.",
        ),
      )
    }

    (primary as ProfileBinding).promptInput.setText((prompts[Random().nextInt(prompts.size)] as Prompt).prompts)
    // The event is logged after the text is set, so a failing cast of secondary to HomeFragment
    // still leaves the drawn prompt in the input box.
    AppUtils.logFragmentEvent(secondary as HomeFragment, "hint_prompt")
  }

  /**
   * Mirror of showDialog: it dismisses only a dialog that is currently visible and whose activity
   * is still alive, printing and swallowing any exception. When the dialog was never shown, or on
   * a second call in a row, the method returns at the visibility check without touching the
   * dialog.
   */
  fun dismissDialog() {
    val dialog: Dialog? = secondary as AlertDialog?
    if (dialog != null) {
      try {
        if (!dialog.isShowing) {
          return
        }
      } catch (ex: Exception) {
        ex.printStackTrace()
        return
      }
      // Same cast rule as in showDialog: a primary that is not an activity throws here instead of
      // being caught.
      val activity: Activity = primary as AppCompatActivity
      try {
        // When the activity is finishing or destroyed, the dialog is left as it is and no dismiss
        // is attempted.
        if (!activity.isFinishing && !activity.isDestroyed) {
          dialog.dismiss()
        }
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }
  }
}
