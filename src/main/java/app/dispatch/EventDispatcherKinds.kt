/*
 * Gathers many unrelated roles behind one class. Each constructor fixes kind and fills the two
 * slots with the objects one role needs, and most methods cast those slots to that role's types,
 * so a method called on an instance built for another role fails at its first cast. The roles
 * cover app UI such as a loading dialog, prompt hints and action modes, library plumbing for Gson,
 * Remote Config, Play Billing, mediation ads, Crashlytics and fragment lifecycles, and a
 * lock-guarded set of in-flight calls. Among the methods, only b and toString read kind.
 */
package app.dispatch

import actionmode.CompatActionMode
import actions.UiAction
import analytics.EventReceiver
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.alledor.core.AppUtils
import app.gallery.ui.BannerAttacher
import app.imagegen.OptionHolder
import app.model.Prompt
import app.screens.PromptScreen
import app.ui.binding.ProfileBinding
import arraymap.ArrayMapLite
import billing.BillingComponent
import billing.FlowParams
import billing.ProductParams
import billing.ProductParamsCheck
import billing.SubscriptionUpdate
import billinglog.BillingLogWriter
import breadcrumbs.BreadcrumbReceiver
import bytes.ByteSequence
import bytes.ByteSequenceOptions
import bytes.SegmentBuffer
import cache.CacheSource
import callbacks.TypedCallback
import callbackwrap.ActionModeCallbackAdapter
import clxevents.ClxEventReceiver
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.internal.ads.zzbpm
import com.google.android.gms.internal.ads.zzbqq
import com.google.android.gms.internal.ads.zzbqw
import com.google.android.gms.internal.ads.zzbrc
import com.google.android.gms.internal.clearcut.zzab
import com.google.android.gms.internal.clearcut.zzae
import com.google.android.gms.internal.measurement.zzdp
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzkl
import com.google.android.gms.internal.play_billing.zzku
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.internal.play_billing.zzlq
import com.google.android.gms.internal.play_billing.zzlu
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzbh
import com.google.android.gms.measurement.internal.zzgo
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.measurement.internal.zzjm
import com.google.android.gms.measurement.internal.zzjq
import com.google.android.gms.measurement.internal.zznb
import com.google.android.gms.measurement.internal.zzno
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.gson.internal.ObjectConstructor
import compat.CompatDelegateImpl
import compat.FadeListener
import compat.HostActivity
import configcache.ConfigCache
import configcache.FetchedConfig
import containers.ContainerFactory
import crash.CrashController
import destinations.CctDestination
import emoji.EmojiEditableFactory
import emoji.EmojiWatcher
import encoding.PayloadEncoding
import enumtypes.SpecialTypeHandler
import errors.ErrorConstructor
import failures.DeferredFailure
import flows.DataCollector
import flows.DataFlow
import flows.FlowErrors
import fragments.Fragment
import fragments.FragmentManager
import fragments.LifecycleCallbackHolder
import httpcalls.NetworkCall
import instantiation.InstanceFactory
import jsonwriter.JsonStringWriter
import kinds.MultiFactory
import menu.MenuModel
import menu.MenuWrapper
import params.ValueParams
import pending.PendingTask
import producers.MultiProducer
import reflection.ReflectionHelper
import rendering.RenderResult
import rollouts.RolloutAssignment
import rollouts.RolloutAssignmentBuilder
import rollouts.RolloutsSnapshot
import storage.FileStore
import storage.ReportPersistence
import transport.TransportHub
import typetoken.TypeRef
import viewcompat.InsetsBridge
import viewcompat.ViewCompatBridge

import java.io.EOFException
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Locale
import java.util.Queue
import java.util.Random
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONException

// Shared implementation whose two slots, [primary] and [secondary], are interpreted according to [kind].
class EventDispatcher :
  zzjm,
  UiAction,
  DataFlow,
  MediationAdLoadCallback<Any?, Any?>,
  com.google.android.gms.internal.clearcut.e_2,
  SuccessContinuation<Any?, Any?>,
  BillingComponent {
  /**
   * Role number set by each constructor. Among the methods, only b reads it, to pick the ad
   * callback type for 9, 10, 11 or any other value, and toString reads it, to print the primary
   * map for 15; the other methods depend on the slot types alone.
   */
  @JvmField
  val kind: Int

  /**
   * First slot. Its type depends on the role: for example the HostActivity of the dialog, the zzku
   * used by the billing log overloads, the FragmentManager of lifecycle dispatch, or the active
   * ConfigCache that buildRolloutsState reads. Every read goes through an unchecked cast.
   */
  @JvmField
  var primary: Any? = null

  /**
   * Second slot, paired with primary: for example the AlertDialog of the dialog role, the
   * BillingLogWriter for billing logs, the holder list for lifecycle dispatch, or the in-flight
   * ArrayDeque that enqueueCall and finishCall share.
   */
  @JvmField
  var secondary: Any? = null

  /**
   * Leaves secondary null, so a method that casts secondary to a non-null type fails on an
   * instance made here unless the slot is assigned later.
   */
  constructor(kind: Int, primary: Any?) {
    this.kind = kind
    this.primary = primary
    this.secondary = null
  }

  /**
   * Both slots stay null; the Boolean only tells this overload apart from constructor(kind: Int),
   * which fills the slots.
   */
  constructor(kind: Int, marker: Boolean) {
    this.kind = kind
  }

  /**
   * Takes secondary first and primary last, the reverse of the four-argument overload below, so
   * the argument order decides which slot each value lands in.
   */
  constructor(secondary: Any?, kind: Int, primary: Any?) {
    this.kind = kind
    this.secondary = secondary
    this.primary = primary
  }

  /**
   * Stores the values as given; fromStrings uses this overload with kind 22, the cloned strings as
   * primary and the ByteSequenceOptions as secondary.
   */
  constructor(primary: Any?, secondary: Any?, kind: Int, marker: Boolean) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
  }

  /**
   * Sets up the billing logger role with kind 29. secondary becomes a BillingLogWriter, and
   * primary becomes the zzku that every log overload passes into its record builder. The writer is
   * stored even when transport setup fails, so the log calls still find a writer.
   */
  constructor(context: Context, source: zzku) {
    kind = 29
    val writer = BillingLogWriter()
    try {
      // initialize must run before instance() is asked for a factory; the transport is named
      // PLAY_BILLING_LIBRARY and uses the proto encoding.
      TransportHub.initialize(context)
      writer.transport = TransportHub.instance().newFactory(CctDestination.DEFAULT).transport(
        "PLAY_BILLING_LIBRARY",
        PayloadEncoding("proto"), MultiProducer(26)
      )
    } catch (t: Throwable) {
      // Catches Throwable, not only Exception, so any setup failure just sets failed on the writer
      // and construction completes.
      writer.failed = true
    }
    secondary = writer
    primary = source
  }

  /**
   * Kind 2, with the zznb in secondary and primary left null.
   */
  constructor(p: zznb) {
    kind = 2
    secondary = p
  }

  /**
   * Builds the loading dialog of a HostActivity under kind 7, inflating the layout given by a
   * literal resource id with no parent view. The dialog cannot be cancelled and does not close on
   * an outside touch, so closing it is left to hideDialog.
   */
  constructor(activity: HostActivity) {
    kind = 7
    primary = activity
    val dialog: Dialog =
      AlertDialog.Builder(activity)
        .setView(LayoutInflater.from(activity).inflate(2131492961, null))
        .create()
    // Stored for showDialog and hideDialog, which cast it to AlertDialog; the android.app builder
    // used here produces that type.
    secondary = dialog
    dialog.setCancelable(false)
    val window = dialog.window
    // The window is null-checked before its background drawable is replaced; the later flags are
    // set either way.
    if (window != null) {
      window.setBackgroundDrawable(ColorDrawable(0))
    }
    dialog.setCanceledOnTouchOutside(false)
  }

  /**
   * Chooses the slot contents by kind: 25 gets a fresh ValueParams and a null result, 26 gets two
   * empty ArrayDeques, and every other value gets two AtomicIntegers. Kind 26 has the shape
   * enqueueCall and finishCall expect, since they use secondary as the in-flight deque.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      25 -> {
        primary = ValueParams(0)
        secondary = null
      }
      26 -> {
        ArrayDeque<Any?>()
        primary = ArrayDeque<Any?>()
        secondary = ArrayDeque<Any?>()
      }
      else -> {
        primary = AtomicInteger()
        secondary = AtomicInteger()
      }
    }
  }

  /**
   * Kind 20 for fragment lifecycle dispatch. The holder list is copy-on-write, so each dispatch
   * loop iterates a snapshot, and dispatchFragmentViewCreated can remove a holder during a loop
   * without a ConcurrentModificationException.
   */
  constructor(fragmentManager: FragmentManager) {
    kind = 20
    primary = fragmentManager
    secondary = CopyOnWriteArrayList<LifecycleCallbackHolder>()
  }

  /**
   * Kind 25, with a fresh ValueParams as the scratch object of buildResult and the given
   * RenderResult as the value getResult returns.
   */
  constructor(p: RenderResult) {
    kind = 25
    primary = ValueParams(0)
    secondary = p
  }

  /**
   * Kind 23: the CacheSource goes in primary and an empty synchronized map in secondary. Each
   * single map call is serialized, but a check-then-put sequence on that map still needs its own
   * lock.
   */
  constructor(source: CacheSource) {
    kind = 23
    secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
    primary = source
  }

  /**
   * Kind 19, wrapping one Animator in a new AnimatorSet. The builder returned by play is not used,
   * so the set holds just that animator with no ordering rules.
   */
  constructor(animator: Animator) {
    kind = 19
    primary = null
    val set = AnimatorSet()
    secondary = set
    set.play(animator)
  }

  /**
   * Kind 6: attaches an EmojiWatcher to the EditText and installs a shared EmojiEditableFactory,
   * creating that factory on first use. The watcher is added before the factory is set.
   */
  constructor(editText: EditText) {
    kind = 6
    primary = editText
    val watcher = EmojiWatcher(editText)
    secondary = watcher
    editText.addTextChangedListener(watcher)
    // Double-checked creation: the unlocked check skips locking once a factory exists, and the
    // second check under EmojiEditableFactory.lock stops two threads from both creating one.
    if (EmojiEditableFactory.instance == null) {
      synchronized(EmojiEditableFactory.lock) {
        if (EmojiEditableFactory.instance == null) {
          val factory = EmojiEditableFactory()
          try {
            // The class is loaded with initialize set to false, so its static initializers do not
            // run here. A missing or blocked class is swallowed, and watcherClass keeps whatever
            // value it had.
            EmojiEditableFactory.watcherClass = Class.forName(
              "android.text.DynamicLayout\$ChangeWatcher", false,
              EmojiEditableFactory::class.java.classLoader
            )
          } catch (e: Throwable) {
            // the watcher class is optional
          }
          EmojiEditableFactory.instance = factory
        }
      }
    }
    // Every EditText set up through this constructor receives the same factory instance.
    editText.setEditableFactory(EmojiEditableFactory.instance)
  }

  companion object {
    /**
     * Builds a kind-22 instance from the given strings. Each string is JSON-escaped into a shared
     * buffer and turned into a ByteSequence, and ByteSequenceOptions.of combines all the sequences
     * in input order. The result keeps a clone of the strings in primary and the options in
     * secondary, so index i in both refers to the same string.
     */
    @JvmStatic
    fun fromStrings(vararg json: String): EventDispatcher {
      try {
        // One slot per input string; the loop fills every slot before the array is used.
        val fromJson = arrayOfNulls<ByteSequence>(json.size)
        // One buffer serves all the strings; reading the whole buffer at the end of each iteration
        // empties it for the next one.
        val buffer = SegmentBuffer()
        for (i1 in json.indices) {
          val jsonString: String = json[i1]
          val replacements = JsonStringWriter.REPLACEMENT_CHARS
          // write the string as a quoted JSON string, then drop the leading quote
          buffer.writeByte(34)
          val length = jsonString.length
          var last = 0
          for (index in 0 until length) {
            val charAt: Char = jsonString[index]
            val replacement: String
            // An ASCII character is looked up in REPLACEMENT_CHARS. A null entry means no escape,
            // and continue leaves last unchanged, so the character is later copied as part of a
            // plain run.
            if (charAt < '\u0080') {
              replacement = replacements[charAt.code] ?: continue
            } else if (charAt == '\u2028') {
              replacement = "\\u2028"
            } else if (charAt == '\u2029') {
              replacement = "\\u2029"
            } else {
              // Any other non-ASCII character is copied unchanged as part of the surrounding run.
              continue
            }
            // Flushes the unescaped run from last up to this character before its replacement is
            // written, keeping the output in input order.
            if (last < index) {
              buffer.writeUtf8(jsonString, last, index)
            }
            buffer.writeUtf8(replacement, 0, replacement.length)
            // Moves past the escaped character. Example: for a five-character string whose third
            // character needs escaping, characters 0 and 1 are flushed, the replacement follows,
            // last becomes 3, and characters 3 and 4 are written after the loop.
            last = index + 1
          }
          // Writes the remaining tail; for a string with no escapes, last is still 0 and this
          // single call copies the whole string.
          if (last < length) {
            buffer.writeUtf8(jsonString, last, length)
          }
          buffer.writeByte(34)
          // Example: for the input ab, the buffer holds four bytes before this read and three
          // after it: a, b and the closing byte.
          buffer.readByte()
          val empty = ByteSequence.EMPTY
          val bytes: ByteArray
          try {
            // Reads exactly buffer.size bytes, so an EOFException is not expected; if one occurs
            // it is rethrown as AssertionError instead of producing a partial sequence.
            bytes = buffer.readByteArray(buffer.size)
          } catch (e: EOFException) {
            throw AssertionError(e)
          }
          fromJson[i1] = ByteSequence(bytes)
        }
        // A clone is stored, so later writes to the caller's vararg array do not change primary;
        // the String objects themselves are shared.
        val copy = json.clone()
        val options = ByteSequenceOptions.of(*fromJson)
        return EventDispatcher(copy, options, 22, false)
      } catch (e: IOException) {
        throw AssertionError(e)
      }
    }

    @JvmStatic
    fun describeUninstantiable(rawType: Class<*>): String? {
      return if (Modifier.isInterface(rawType.modifiers)) {
        "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. " + "Interface name: " + rawType.name
      } else if (Modifier.isAbstract(rawType.modifiers)) {
        "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. " + "Class name: " + rawType.name
      } else {
        null
      }
    }
  }

  /**
   * Picks how to instantiate typeRef by trying, in order: registered creators in the primary map
   * (a hit throws), the EnumSet and EnumMap handlers, the class's own no-argument constructor,
   * default collection and map factories, an error constructor for interfaces and abstract
   * classes, and finally InstanceFactory(17, rawType). The first match wins, so a concrete class
   * with a no-argument constructor never reaches the collection defaults. Example: List<String> is
   * an interface, so it skips the constructor lookup; it is not a SortedSet, Set or Queue, so it
   * gets ContainerFactory(20).
   */
  fun getInstanceCreator(typeRef: TypeRef<*>): ObjectConstructor<*> {
    val requestedType = typeRef.type
    @Suppress("UNCHECKED_CAST")
    val instanceCreators = primary as Map<Any?, Any?>
    // a registered creator for the type is rejected
    if (instanceCreators[requestedType] != null) {
      throw ClassCastException()
    }
    val rawType = typeRef.rawType
    // The raw class is checked separately, so an entry registered under a raw class such as List
    // also matches a request for List<String>.
    if (instanceCreators[rawType] != null) {
      throw ClassCastException()
    }

    // EnumSet is matched by assignability but EnumMap only by identity, so a subclass of EnumMap
    // goes on to the constructor lookup.
    val specialConstructor: ObjectConstructor<*>? =
      if (EnumSet::class.java.isAssignableFrom(rawType)) {
        SpecialTypeHandler(17, requestedType)
      } else if (rawType === EnumMap::class.java) {
        TypedCallback(16, requestedType)
      } else {
        null
      }
    if (specialConstructor != null) {
      return specialConstructor
    }
    com.google.gson.internal.d_2.e(secondary as List<*>)
    // try to find a no-args constructor
    var defaultConstructor: ObjectConstructor<*>? = null
    // Abstract types, interfaces included, skip the constructor lookup because newInstance cannot
    // succeed on them.
    if (!Modifier.isAbstract(rawType.modifiers)) {
      val constructor: Constructor<*>? =
        try {
          // getDeclaredConstructor with no arguments also finds private constructors; only a class
          // without a no-argument constructor yields null here.
          rawType.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
          null
        }
      if (constructor != null) {
        ReflectionHelper.recordHelper
        val exceptionMessage: String? =
          try {
            // Making the constructor accessible can throw on restricted classes. The failure
            // becomes a message returned inside a DeferredFailure instead of being thrown at this
            // point.
            constructor.isAccessible = true
            null
          } catch (e: Exception) {
            ("Failed making constructor '" + ReflectionHelper.constructorToString(constructor)
              + "' accessible; either increase its visibility "
              + "or write a custom InstanceCreator or TypeAdapter for its declaring type: "
              + e.message)
          }
        defaultConstructor =
          if (exceptionMessage != null) {
            DeferredFailure(exceptionMessage)
          } else {
            InstanceFactory(18, constructor)
          }
      }
    }
    if (defaultConstructor != null) {
      return defaultConstructor
    }
    // special casing for types that Gson knows how to instantiate
    var factory: ObjectConstructor<*>? = null
    // The checks run from most to least specific: SortedSet comes before Set because a SortedSet
    // is also a Set and would otherwise get the plain Set factory.
    if (Collection::class.java.isAssignableFrom(rawType)) {
      factory =
        if (SortedSet::class.java.isAssignableFrom(rawType)) {
          ContainerFactory(19)
        } else if (Set::class.java.isAssignableFrom(rawType)) {
          MultiFactory(20)
        } else if (Queue::class.java.isAssignableFrom(rawType)) {
          MultiProducer(20)
        } else {
          ContainerFactory(20)
        }
    } else if (Map::class.java.isAssignableFrom(rawType)) {
      // ConcurrentNavigableMap must be tested first because it is both a ConcurrentMap and a
      // SortedMap.
      factory =
        if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
          MultiFactory(21)
        } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
          MultiProducer(21)
        } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
          ContainerFactory(21)
        } else if (requestedType is ParameterizedType &&
          !String::class.java.isAssignableFrom(TypeRef<Any?>(requestedType.actualTypeArguments[0]).rawType)
        ) {
          // Chosen by key type: Map<Integer, V> or Map<Object, V> has a key class String is not
          // assignable from and gets MultiFactory(22), while Map<String, V> and a raw Map both
          // fall to MultiProducer(22).
          MultiFactory(22)
        } else {
          MultiProducer(22)
        }
    }
    if (factory != null) {
      return factory
    }

    // Reached only by types that have no usable no-argument constructor and are neither
    // collections nor maps.
    val exceptionMessage = describeUninstantiable(rawType)

    if (exceptionMessage != null) {
      return ErrorConstructor(exceptionMessage, 1)
    }

    // A concrete class without a no-argument constructor, handed to InstanceFactory(17, rawType).
    return InstanceFactory(17, rawType)
  }

  @Throws(FirebaseRemoteConfigClientException::class)
  fun buildRolloutsState(config: FetchedConfig): RolloutsSnapshot {
    val rollouts = config.rolloutsMetadata
    val templateVersion = config.templateVersion
    val assignments = HashSet<Any?>()
    var i = 0
    while (i < rollouts.length()) {
      try {
        val rollout = rollouts.getJSONObject(i)
        val rolloutId = rollout.getString("rolloutId")
        val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
        // Keys after the first are reported in this warning but are not included in the snapshot.
        if (affectedKeys.length() > 1) {
          Log.w(
            "FirebaseRemoteConfig",
            String.format(
              "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
              rolloutId, affectedKeys
            )
          )
        }
        // optString with a fallback returns that fallback instead of throwing when the array is
        // empty.
        val parameterKey = affectedKeys.optString(0, "")
        // getCached can return null, for example before any config is active; the lookup then
        // falls through to the defaults.
        val active = (primary as ConfigCache).getCached()
        var value: String? =
          if (active != null) {
            try {
              // getString throws JSONException for a missing key. That becomes null here, so the
              // defaults are tried instead of failing the snapshot.
              active.configs.getString(parameterKey)
            } catch (e: JSONException) {
              null
            }
          } else {
            null
          }
        if (value == null) {
          val defaults = (secondary as ConfigCache).getCached()
          var fallback: String? = null
          if (defaults != null) {
            try {
              fallback = defaults.configs.getString(parameterKey)
            } catch (e: JSONException) {
              // no default value for the key
            }
          }
          // A key found in neither config gets an empty value, not null.
          value = fallback ?: ""
        }
        val encodingVersion = RolloutAssignment.encodingVersion
        val builder = RolloutAssignmentBuilder()
        if (rolloutId == null) {
          throw NullPointerException("Null rolloutId")
        }
        builder.rolloutId = rolloutId
        val variantId = rollout.getString("variantId")
        if (variantId == null) {
          throw NullPointerException("Null variantId")
        }
        builder.variantId = variantId
        if (parameterKey == null) {
          throw NullPointerException("Null parameterKey")
        }
        builder.parameterKey = parameterKey
        builder.parameterValue = value
        // Every assignment built in this call carries the same template version, taken from the
        // fetched config.
        builder.templateVersion = templateVersion
        builder.setFlags = builder.setFlags or 1
        assignments.add(builder.build())
        // The increment sits inside the try; a parse error leaves the loop through the throw
        // below.
        i++
      } catch (e: JSONException) {
        throw FirebaseRemoteConfigClientException(
          "Exception parsing rollouts metadata to create RolloutsState.",
          e
        )
      }
    }
    return RolloutsSnapshot(assignments)
  }

  /**
   * Ignores params and returns the RenderResult held in secondary, which is null for instances
   * made with constructor(kind) and kind 25.
   */
  fun getResult(params: ValueParams): Any? = secondary as RenderResult?

  fun buildResult(
    totalLoads: Float,
    networkFailures: Float,
    batteryPct: Any?,
    deviceState: Any?,
    serial: Float,
    oemolced: Float,
    emulator: Float,
  ): Any? {
    // Overwrites all seven fields of the ValueParams in primary on every call, so the object
    // carries only the latest values and is seen by anything else holding it. The returned value
    // comes from getResult, which does not read these fields.
    val o1 = primary as ValueParams
    o1.first = totalLoads
    o1.second = networkFailures
    o1.firstValue = batteryPct
    o1.secondValue = deviceState
    o1.third = serial
    o1.fourth = oemolced
    o1.fifth = emulator
    return this.getResult(o1)
  }

  /**
   * Ends an action mode. The framework callback is told first, through the framework mode wrapped
   * for it. Then the compat delegate in secondary drops a pending popup show, fades the mode view
   * out, clears actionMode, requests insets again and refreshes its back callback.
   */
  fun finishActionMode(mode: CompatActionMode) {
    val wrapper = primary as ActionModeCallbackAdapter
    val frameworkMode = wrapper.wrapperFor(mode)
    (wrapper.callback as ActionMode.Callback).onDestroyActionMode(frameworkMode)
    val delegate = secondary as CompatDelegateImpl
    // Removes the pending show callback, so a popup queued for this mode does not appear after the
    // mode has ended.
    if (delegate.actionModePopup != null) {
      delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
    }
    if (delegate.actionModeView != null) {
      val previous = delegate.fadeAnimator
      // Cancels any fade still running from an earlier call, so the new fade alone drives the
      // view's alpha.
      previous?.cancel()
      val animator = ViewCompatBridge.animate(delegate.actionModeView)
      animator.alpha(0.0f)
      delegate.fadeAnimator = animator
      animator.setListener(FadeListener(2, this))
    }
    // Cleared only after the framework callback has run and the fade has been started.
    delegate.actionMode = null
    val subDecor = delegate.subDecor
    val animatorMap = ViewCompatBridge.animatorMap
    // Requests a new insets pass on the sub-decor view once the mode is gone.
    InsetsBridge.requestApplyInsets(subDecor)
    delegate.refreshBackCallback()
  }

  /**
   * Handles a failed trigger registration. When host.t.F(null, zzbh.N0) is false, it calls U(),
   * passes the throwable with a message to j().t.c, and returns. Otherwise the throwable is put
   * into class 1, 2 or 3, and the when below picks the matching branch, matching the retry,
   * later-retry and drop log texts. When the zzbh.L0 check is false, every failure is class 2.
   */
  fun handleRegisterTriggerFailure(throwable: Throwable) {
    val measurement = secondary as zzjq
    measurement.u()
    measurement.w = false
    val host = measurement.o as zzhy
    if (!host.t.F(null, zzbh.N0)) {
      measurement.U()
      measurement.j().t.c("registerTriggerAsync failed with throwable", throwable)
      return
    }
    val failureKind: Int
    // Class 1: an IllegalStateException, a message containing garbage collected, or a class named
    // ServiceUnavailableException; a message that also contains Background sets A to true. Class
    // 3: a SecurityException whose message does not end with READ_DEVICE_CONFIG. Anything else is
    // class 2, and so is a null message whatever the exception type.
    if (host.t.F(null, zzbh.L0)) {
      val message = throwable.message
      measurement.A = false
      if (message != null) {
        if (throwable is IllegalStateException || message.contains("garbage collected") ||
          throwable.javaClass.simpleName == "ServiceUnavailableException"
        ) {
          if (message.contains("Background")) {
            measurement.A = true
          }
          failureKind = 1
        } else if (throwable is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
          failureKind = 3
        } else {
          failureKind = 2
        }
      } else {
        failureKind = 2
      }
    } else {
      failureKind = 2
    }
    val trigger = primary as zzno
    // Subtracting 1 maps classes 1, 2 and 3 onto branches 0, 1 and 2.
    when (failureKind - 1) {
      0 -> {
        val log = measurement.j()
        val appId = zzgo.y(host.o().B())
        val error = zzgo.y(throwable.toString())
        log.w.a(appId, error, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
        // Class 1 sets x back to 1 and adds the trigger to P() again, with no delayed retry
        // scheduled.
        measurement.x = 1
        measurement.P().add(trigger)
      }
      1 -> {
        measurement.P().add(trigger)
        // x doubles after each scheduled retry and its value is the delay in seconds: retries at
        // 1, 2, 4, 8, 16 and 32 seconds. After that x is 64, which exceeds 32, so the next failure
        // sets it back to 1 and only logs. The trigger is added to P() again in both cases.
        if (measurement.x > 32) {
          measurement.x = 1
          val log = measurement.j()
          val appId = zzgo.y(host.o().B())
          val error = zzgo.y(throwable.toString())
          log.w.a(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable")
        } else {
          val log = measurement.j()
          val appId = zzgo.y(host.o().B())
          val delay = zzgo.y(measurement.x.toString())
          val error = zzgo.y(throwable.toString())
          log.w.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error)
          val seconds = measurement.x
          // The TriggerRetryTask is created on the first scheduled retry and reused for every
          // later one.
          if (measurement.y == null) {
            measurement.y = TriggerRetryTask(measurement, host, 0)
          }
          // x is at most 32 on this path, so seconds * 1000 fits in an Int before it is widened to
          // Long.
          measurement.y.b((seconds * 1000).toLong())
          measurement.x = measurement.x shl 1
        }
      }
      // A dropped trigger is written into the array from s().D(), the array is passed back to
      // s().y, x returns to 1, and U() is called.
      2 -> {
        val log = measurement.j()
        val appId = zzgo.y(host.o().B())
        log.t.a(appId, throwable, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
        val array = measurement.s().D()
        val time = trigger.o
        array.put(trigger.p, time)
        measurement.s().y(array)
        measurement.x = 1
        measurement.U()
      }
    }
  }

  /**
   * Routes an analytics listener message. A message without a name is ignored. Otherwise a missing
   * params Bundle becomes an empty one, and the event goes to the ClxEventReceiver in primary when
   * _o equals clx, else to the BreadcrumbReceiver in secondary. A null receiver drops the event.
   */
  fun onAnalyticsMessage(id: Int, extras: Bundle) {
    val locale = Locale.US
    val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
    // The text is built before this check, but it is only written when verbose logging is enabled
    // for the tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null)
    }
    val name = extras.getString("name")
    if (name != null) {
      var params = extras.getBundle("params")
      if (params == null) {
        params = Bundle()
      }
      val receiver: EventReceiver? =
        if ("clx" == params.getString("_o")) {
          primary as ClxEventReceiver?
        } else {
          secondary as BreadcrumbReceiver?
        }
      receiver?.onEvent(name, params)
    }
  }

  /**
   * Prepares an action mode. It requests insets on the sub-decor, then hands the framework
   * callback the wrapped mode and a Menu for menuModel, and returns the callback's Boolean
   * unchanged.
   */
  fun prepareActionMode(mode: CompatActionMode, menuModel: MenuModel): Boolean {
    val subDecor = (secondary as CompatDelegateImpl).subDecor
    val animatorMap = ViewCompatBridge.animatorMap
    InsetsBridge.requestApplyInsets(subDecor)
    val wrapper = primary as ActionModeCallbackAdapter
    val frameworkMode = wrapper.wrapperFor(mode)
    @Suppress("UNCHECKED_CAST")
    val menus = wrapper.menus as ArrayMapLite<Any?, Any?>
    // Menus are cached in wrapper.menus per MenuModel, so repeated prepares for the same model
    // pass the same MenuWrapper instead of building a new one.
    var menu = menus.get(menuModel) as Menu?
    if (menu == null) {
      menu = MenuWrapper(wrapper.context as Context, menuModel)
      menus.put(menuModel, menu)
    }
    return (wrapper.callback as ActionMode.Callback).onPrepareActionMode(frameworkMode, menu)
  }

  @Synchronized
  fun checkQueueSizes() {
    (primary as ArrayDeque<*>).size
    (secondary as ArrayDeque<*>).size
  }

  /**
   * Shows the kind-7 loading dialog when it is not already showing and the HostActivity is neither
   * finishing nor destroyed; errors are printed, not thrown. A null secondary leads to no action,
   * but any other value that is not an AlertDialog fails at the cast.
   */
  fun showDialog() {
    val dialog: Dialog? = secondary as AlertDialog?
    if (dialog != null) {
      try {
        if (dialog.isShowing) {
          return
        }
      } catch (ex: Exception) {
        ex.printStackTrace()
        return
      }
      // Cast outside the try, so a primary that is not a HostActivity reaches the caller as
      // ClassCastException.
      val activity: Activity = primary as HostActivity
      try {
        if (!activity.isFinishing && !activity.isDestroyed) {
          dialog.show()
        }
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }
  }

  /**
   * Each log overload follows the same path. It starts a zzlk builder, calls s with the zzku in
   * primary, calls q, attaches the entry through a type-specific static setter, builds with m, and
   * passes the record to the BillingLogWriter in secondary. Any Throwable, including a failed
   * cast, goes to zze.g with the BillingLogger tag and is not rethrown. A null entry returns
   * before any work.
   */
  fun log(entry: zzjz?) {
    if (entry == null) {
      return
    }
    try {
      val builder = zzlk.z()
      builder.s(primary as zzku)
      builder.q()
      zzlk.t(builder.o as zzlk, entry)
      (secondary as BillingLogWriter).write(builder.m() as zzlk)
    } catch (e: Throwable) {
      zze.g("BillingLogger", "Unable to log.", e)
    }
  }

  /**
   * Same path and null check as the zzjz overload; the entry is attached with zzlk.u.
   */
  fun log(entry: zzkd?) {
    if (entry == null) {
      return
    }
    try {
      val builder = zzlk.z()
      builder.s(primary as zzku)
      builder.q()
      zzlk.u(builder.o as zzlk, entry)
      (secondary as BillingLogWriter).write(builder.m() as zzlk)
    } catch (e: Throwable) {
      zze.g("BillingLogger", "Unable to log.", e)
    }
  }

  /**
   * The parameter is non-null in Kotlin, so a Java caller passing null gets a NullPointerException
   * from the parameter check before the try is entered. The entry is attached with zzlk.v.
   */
  fun log(entry: zzkl) {
    try {
      val builder = zzlk.z()
      builder.s(primary as zzku)
      builder.q()
      zzlk.v(builder.o as zzlk, entry)
      val record = builder.m() as zzlk
      (secondary as BillingLogWriter).write(record)
    } catch (e: Throwable) {
      zze.g("BillingLogger", "Unable to log.", e)
    }
  }

  /**
   * Casts the writer before the record is built, so a wrong secondary is caught by the same catch;
   * the entry is attached with zzlk.x.
   */
  fun log(entry: zzlq) {
    try {
      val writer = secondary as BillingLogWriter
      val builder = zzlk.z()
      builder.s(primary as zzku)
      builder.q()
      zzlk.x(builder.o as zzlk, entry)
      writer.write(builder.m() as zzlk)
    } catch (e: Throwable) {
      zze.g("BillingLogger", "Unable to log.", e)
    }
  }

  /**
   * Null-checked like the zzjz overload and attached with zzlk.y.
   */
  fun log(entry: zzlu?) {
    if (entry == null) {
      return
    }
    try {
      val builder = zzlk.z()
      builder.s(primary as zzku)
      builder.q()
      zzlk.y(builder.o as zzlk, entry)
      (secondary as BillingLogWriter).write(builder.m() as zzlk)
    } catch (e: Throwable) {
      zze.g("BillingLogger", "Unable to log.", e)
    }
  }

  /**
   * Forwards an intercepted event to the zzdp in primary. A RemoteException is written to the
   * host's log when the service in secondary has a non-null c and is dropped otherwise; other
   * exceptions propagate.
   */
  override fun a(timestamp: Long, params: Bundle?, origin: String?, name: String?) {
    try {
      (primary as zzdp).S1(timestamp, params, origin, name)
    } catch (remoteException: RemoteException) {
      val host: zzhy? = (secondary as AppMeasurementDynamiteService).c
      if (host != null) {
        val log = host.v
        zzhy.g(log)
        log.w.c("Event interceptor threw exception", remoteException)
      }
    }
  }

  /**
   * Reports a failed mediation load, choosing the callback type by kind. Kind 9 builds an error
   * text for zzm.b and then calls three zzbpm methods. Kinds 10 and 11 pass adError.a() to a zzbqw
   * or a zzbqq, and every other kind passes it to a zzbrc. Each RemoteException goes to zzm.d with
   * an empty string and is not rethrown.
   */
  override fun b(adError: AdError) {
    when (kind) {
      9 -> {
        val i = adError.a
        val callback = primary as zzbpm
        // canonicalName is null for anonymous and local classes; the text builder then writes the
        // word null in its place.
        val canonicalName: String?
        try {
          canonicalName = (secondary as Adapter).javaClass.canonicalName
        } catch (e: RemoteException) {
          zzm.d("", e)
          return
        }
        val errorMessage = adError.b
        // For code 3, message m and domain d, the text ends with ErrorCode = 3. ErrorMessage = m.
        // ErrorDomain = d, after the adapter name and the failed-to-load phrase.
        try {
          zzm.b(
            buildString {
              append(canonicalName)
              append("failed to load mediation ad: ")
              append("ErrorCode = ")
              append(i)
              append(". ")
              append("ErrorMessage = ")
              append(errorMessage)
              append(". ")
              append("ErrorDomain = ")
              append(adError.c)
            },
          )
          // The three callback calls run in order; a RemoteException from one skips the calls
          // after it.
          callback.j1(adError.a())
          callback.T2(errorMessage, i)
          callback.S2(i)
        } catch (e3: RemoteException) {
          zzm.d("", e3)
        }
      }

      10 -> {
        try {
          (primary as zzbqw).s(
            adError.a()
          )
        } catch (e: RemoteException) {
          zzm.d("", e)
        }
      }

      11 -> {
        try {
          (primary as zzbqq).s(
            adError.a()
          )
        } catch (e2: RemoteException) {
          zzm.d("", e2)
        }
      }

      else -> {
        try {
          (primary as zzbrc).s(
            adError.a()
          )
        } catch (e4: RemoteException) {
          zzm.d("", e4)
        }
      }
    }
  }

  /**
   * Writes a random prompt into promptInput of the ProfileBinding in primary, seeding
   * OptionHolder.options first when that list is empty, then records hint_prompt against the
   * PromptScreen in secondary. Any other code that reads or fills OptionHolder.options sees the
   * same entries this method seeds or draws from.
   */
  override fun perform() {
    val arrayList = OptionHolder.options
    // Seeding must come before the draw, since nextInt(0) throws IllegalArgumentException. An
    // empty list receives 59 entries, so the draw is nextInt(59) over indexes 0 to 58. A non-empty
    // list is used as it stands, whatever its size.
    if (arrayList.isEmpty()) {
      arrayList.add(
        Prompt(
          "((Best quality)), ((masterpiece)), (highly detailed:1.3), ((anime style)) ,HDR (High Dynamic Range),Ray Tracing,NVIDIA RTX,Super-Resolution,Subsurface scattering,Post-processing,Anisotropic Filtering,,Two-tone lighting,White balance,Rule of thirds,8K RAW, (long hair, pink headphone) solo, manly cyberpunk man with thick voluminous hair wearing a leather hooded jacket, lucy \\(cyberpunk\\),((Yellow jacket)), ((open jacket)), hip-hop pant, (detached sleeves), pouch, (white hair), (multicolor hair), (beautiful detailed hair) ,(hair blowing), red eyeliners, stronger male, beautiful eyes, detailed beautiful shiny skin, cute, perfect skin, shiny skin, 30 years old , (small breasts), sharp face, (midriff:1.2), (depressing), (angry), sweat, wet, neon, cyberpunk, science fiction,(fighting stance), (golden wires), (narrow waist:1.4), looking at viewer, cinemetic lights, (manga:1.1), (various clutter and mess in background:1.1), (light particles), (lush detailed),(stunning), (dynamic perspective shot, medium shot), portrait, (sharp focus) , colorful light, night, (cyberpunk shopping mall background), standing in the shopping mall, futuristic, ((cyberpunk background)), mysterious, fantasy",
        ),
      )
      arrayList.add(
        Prompt(
          "cinematic photo official art,unity 8k wallpaper,ultra detailed,aesthetic,masterpiece,best quality,photorealistic,entangle,mandala,tangle,entangle,1girl,cowboy shot,ecstasy of flower,dynamic angle,the most beautiful form of chaos,elegant,a brutalist designed,vivid colours,romanticism,atmospheric . 35mm photograph, film, bokeh, professional, 4k, highly detailed, skin detail realistic, ultra realistic, long hair, straight hair, eyes detail, blue eyes, light in eyes",
        ),
      )
      arrayList.add(
        Prompt(
          "(masterpiece, best quality:1.5) 1girl, arms at sides, bangs, black hair, blurry, book, book stack, bookshelf, brown eyes, brown hair, closed mouth, food, fruit, full body, hallway, indoors, library, lips, long hair, long skirt, looking at viewer, mysterious, realistic, red skirt, reflective floor, sandals, shirt, short sleeves, skirt, solo, standing, sunlight, t-shirt, walking, white shirt, window",
        ),
      )
      arrayList.add(
        Prompt(
          "((best quality)), ((masterpiece)), ((realistic,digital art)), (hyper detailed), Enchanted Forest Cottage, Dresser, Ecclesiastical Tapestry Weave tapestry and Serpentine stone, Fluorescent Tubes, Rim Lighting, fantasy, octane rendering, raytracing, volumetric lighting, Backlit,Rim Lighting, 8K, HDR,  <lora:add-detail-xl:.8>",
        ),
      )
      arrayList.add(
        Prompt(
          "[object Object], (Detailed face features:1.3), (RAW photo, 16k, masterpiece, best quality: 1.2), (ultra realism, hyper detailed and intricate realism: 1.3), (wide depth of field, radiant mapping, ray tracing, god rays: 1.2), High dynamic range, vivid, rich details, clear shadows and highlights, realistic, intense, enhanced contrast,",
        ),
      )
      arrayList.add(
        Prompt(
          "leogirl,(Realistic),masterpiece,best quality,cinematic lighting,natural shadow,highest detail,professional photography,detailed background,depth of field,insane details,intricate,aesthetic,subsurface scattering,dynamic angle,A beautiful woman in a tight dress and a hat walks along a crystal path in the Cosmos,the woman is illuminated by the sun's rays,the stars are shining around,comets and planets are flying,photorealism,detailing,a magical bright picture, <lora:add-detail-xl:1>,",
        ),
      )
      arrayList.add(
        Prompt(
          "an ominous dark city. hyper-detailed. low poly medieval baroque. symmetric. epic. hyper-realistic. five-point perspective. hyperrealistic. unreal render --uplight",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration, extreme closeup portrait of a pretty woman walking through the city, anime , animated , japanese anime , comics",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a Deserted Groovy [Mooneye:megan fox:5], from inside of a Velvet Acadia National Park, Sun in the sky, shallow depth of field, Detailed illustration, Dark, Destructive art, Indirect light, F/2.8, Kodak portra, Spirals, opulent, adobe lightroom, anime , animated , japanese anime , comics",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Modular Snug [The Painted Desert|Savannah]  and Unusual Ivorian Bristol, at Golden hour, Masterpiece, Frightening, Neo-Dadaism Art, Candle light, Zoom lens, Calotype, Yellow power aura, Folded Silver, Best quality, Concept Art World, anime , animated",
        ),
      )
      arrayList.add(
        Prompt("masterpiece, best quality, girl, gradient hair, countryside, cityscape, (double exposure:1.4)"),
      )
      arrayList.add(
        Prompt("masterpiece, best quality, fantasy landscape, (high fantasy:1.3), kingdom in the clouds, fantasy"),
      )
      arrayList.add(
        Prompt(
          "masterpiece, best quality, girl, gradient hair, heterochromia, techwear, leaning against wall, in an industrial factory, pipes, machines, gears, metal",
        ),
      )
      arrayList.add(
        Prompt(
          "masterpiece, best quality, elf girl on top of a cliff, overlooking a big city with castle at the side of a mountain, aerial view",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Elusive Exhausted [Train station:Angkor Wat:2]  and Moving Bangladeshi Convenience store, Sunny, Anime screencap, Flustered, Street Art, Gel lighting, Fish-eye Lens, Fujicolor, caustics, surreal design, ultra high res, HDR",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a Celestial Morbid Gaelic [Doghouse:Toyota:5] with a face, detailed with Cloth patterns, inside a Worn-Out Bar, Summer, equirectangular 360, Masterpiece, Sad, Surrealism Art, backlight, telephoto lens, Kodak portra, Lavender background, full of color, trending on artstation, trending on CGSociety",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Grand Glib [Broadleaf Forest:Rivendell:3]  and Selfish Aborigine Offshore wind farm, Spring, Overdetailed art, Cosy, Cobra, beautifully lit, 35mm, Instax, symbolism, symbolism, masterpiece, Unsplash",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a Geeky Shaky Macanese [Blackcurrant:Volkswagen:3] Beige patterns, Tactile deep indigo patterns, from inside of a Garage, Foggy conditions, shallow depth of field, Rough sketch, Romantic, Berlin Secession, soft light, Zoom lens, Low Contrast, Silver lightning bolts, Luminous trails, unreal engine, most beautiful artwork in the world",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Anime Holistic [Miami|The Gobi Desert]  and 1940'S Western Petra, Hazy conditions, Masterpiece, Energetic, cyberdelic, backlight, Depth of field 100mm, CMYK Colors, Instagram, sfumato, professional, dslr",
        ),
      )
      arrayList.add(
        Prompt(
          "(best-quality:0.8), (best-quality:0.8), perfect anime illustration of a  landscape of a Feigned Psychotic [Ecuador|Rio de Janeiro]  and Cute Indonesian The Moai of Easter Island, at Midday, Sketch, Hopeful, Breakcore, key light, F/5, Grayscale, bloom, Dota style, professional, Pixabay",
        ),
      )
      arrayList.add(
        Prompt("1girl,sitting on a cozy couch,crossing legs,soft light"),
      )
      arrayList.add(
        Prompt("1girl,smirk,curly hair,in the dark,deep shadow"),
      )
      arrayList.add(
        Prompt("1girl,red hair,black feather coat,high heel,tunnel,full body"),
      )
      arrayList.add(
        Prompt(
          "bold neon colors, cartoon style illustration of a Work process of UX Design as she sees the world while experiencing hallucinations, stoned, splash art, splashed neon colors, (iridiscent glowy smoke) ((motion effects)), best quality, wallpaper art, UHD, centered image, QuillBramble art, ((flat colors)), (cel-shading style) very bold neon colors, ((high saturation)) ink lines, psychedelic environment",
        ),
      )
      arrayList.add(
        Prompt(
          "In winter, with soft sunlight and a vast and boundless lake, a huge purple snow lotus blooms with an exceptionally beautiful, dazzling, central symmetry, and three-dimensional beauty, blurring the distant view and creating a profound artistic conception. Surrealism, orthography, ultra wide field of view, ultra high definition quality, high detail, aesthetics, natural lighting, ultra high quality, depth of detail, level of detail, high quality, high-definition 3D rendering, realistic rendering  ",
        ),
      )
      arrayList.add(Prompt("A cute dog with big, round eyes, and fluffy black and white hair"))
      // Single-line entries; list order only decides the index that selects each entry, not its
      // chance of being drawn.
      arrayList.add(Prompt("A anime style tattoo of lucy from cyberpunk edge runners with vibrant Colors"))

      arrayList.add(
        Prompt(
          "high quality, 8K Ultra HD, high detailed, masterpiece, A digital illustration of anime style, soft anime tones, Detailed illustration of many colorful soap bubbles falling from the sky on a beautiful woman, pale blue dress, colorful colors, colorful woman, pink hair, blue eye, luminism, three dimensional effect, enhanced beauty, Albert Anker, Kyoto Animation, Greg Rutkowski, Artgerm, WLOP, Alphonse Beeple, luminism, 3d render, octane render, Isometric, by mintlantern, awesome full color,",
        ),
      )
      arrayList.add(
        Prompt(
          "illustration of autumn scenery, , Detailed  Burlington Vermont, detailed realistic lake champagne, , Nikon z8 camera, 14-24mm lens , nighttime, starry sky ,  ultra hd, realistic, vivid colors, highly detailed, UHD drawing, pen and ink, perfect composition, beautiful detailed intricate insanely detailed octane render trending on artstation, 8k artistic photography, photorealistic concept art, soft natural volumetric cinematic perfect light",
        ),
      )
      arrayList.add(Prompt("Nico Robin from One Piece, black hair, drawn with the style of Studio Ghibli, 8K"))
      arrayList.add(Prompt("Baby polar bears wearing pastel colored hats and scarves in a wintery scene norther lights "))
      arrayList.add(
        Prompt(
          "A stunning portrait of a beautiful Ana de Armas, reminiscent of classic Hollywood glamour.  The subject is styled in a timeless fashion, with soft waves in her hair and a subtle, sophisticated makeup look that enhances her natural beauty.  Test, by ferncopper, highly realistic, ruddy skin, beautiful, full lips, smiling, feeling of lightness and joy, hyperrealism, skin very elaborated, direct gaze, by ferncopper",
        )
      )
      arrayList.add(
        Prompt(
          "ultra-detailed illustration of a curvy woman with beautiful detailed eyes in looking at camera, rocker style, turtleneck sweater, sunset, art by QuillBramble",
        ),
      )
      arrayList.add(
        Prompt(
          "Portrait of one boy sitting in a chair in a studio, looking straight and center, colourful cyberpunk, wearing a glasses, center portrait, sitting straight, front view, portrait, center looking at straight, laptop on a table in front of him",
        ),
      )
      arrayList.add(
        Prompt(
          "A breathtaking portrayal of autumn scene in alp Switzerland, a romantic small wood house by the lake. The image beautifully captures the serene charm of Lake in Switzerland Alp, showcasing the vibrant colors of the changing leaves against the dusky sky. Taken with a Nikon z8 camera and a 14-24mm lens, this highly detailed photograph presents a dynamic Milky Way backdrop, adding a touch of ethereal beauty to the scenery. The ultra HD resolution brings out every intricate detail, making the image appear incredibly realistic. The vivid colors and exquisite attention to detail make this a truly mesmerizing and high-quality depiction of autumn in Burlington.",
        ),
      )
      arrayList.add(
        Prompt(
          "The development of artificial intelligence technology has created significant advances in automation, facial recognition, and data analysis, but has also raised ethical and privacy questions.",
        ),
      )
      arrayList.add(
        Prompt(
          "Craft an image in a minimalist black ink style, suitable for a logo, that portrays a Wild West landscape at dusk. The scene should focus on a small, flickering campfire set against a backdrop of rolling hills and sparse vegetation. Include a hint of a cowboy silhouette sitting by the fire. The art should use clean lines and minimal details, emphasizing the stark beauty of the Wild West with a tranquil, almost Zen-like quality.",
        ),
      )
      arrayList.add(
        Prompt(
          "Please create a animate beach for a t-shirt design ",
        ),
      )
      arrayList.add(
        Prompt(
          "A pink luminous horn flower bloomed seven or eight, yellow stamens, light blue leaves bud, wet by rain, green garden background super high definition, real ",
        ),
      )
      arrayList.add(
        Prompt(
          "Create a lion with a background of many flowing colors",
        ),
      )
      arrayList.add(
        Prompt(
          "high quality, 8K Ultra HD, full body, have a cyber saber, a mesmerizing 20-year-old woman with a futuristic beauty that seems to transcend time and space, intricately woven into her very being, encased in the cybernetic suit, move with fluidity and precision, Her flowing pink hair resembles streams of neon lights, casting a vibrant glow that adds a touch of cyberpunk brilliance to her appearance, Each strand of hair is meticulously crafted with holographic patterns that shimmer and shift, creating an ever-changing display of colors, by mintlantern, highly detailed, ",
        ),
      )
      arrayList.add(
        Prompt(
          "Sticker, a cute beautiful 2 persian cat's colors orange and grey with a white stroke around it and tranparant backgroud",
        ),
      )
      arrayList.add(
        Prompt(
          "winter frozen forest, siberia, stone, digital art, photo, masterpiece, best quality, high quality, highres, high resolution, rim light, beautiful Lighting, 8k, stunning scene, raytracing, octane, trending on artstation, <lora:add_detail:0.4> <lora:epi_noiseoffset2:0.4> <lora:hairdetailer:0.6> <lora:more_details:0.3> <lora:add-detail-xl:1.2> <lora:DetailedEyes_V3:1.2> <lora:offset_0.2:1.2>",
        ),
      )
      arrayList.add(
        Prompt(
          "A man and a girl walking hand in hand through a vibrant cityscape, with towering skyscrapers and bustling streets.",
        ),
      )
      arrayList.add(
        Prompt(
          "Imagine a world where animals and nature come to life through magical yoga poses. Explore the adventures of a group of diverse children who, under the guidance of a wise sage, embark on a journey of self-discovery and friendship, using the ancient art of yoga. Describe the enchanted settings, the joyous laughter, and the valuable lessons learned along the way.",
        ),
      )
      arrayList.add(
        Prompt(
          "high quality, logo style, Watercolor, powerful colorful fox face logo facing forward, monochrome background, by mintlantern, awesome full color,    ",
        ),
      )
      arrayList.add(
        Prompt(
          "A serene and peaceful peacock of a Robin rests on Farm, with the soft glow of the setting sun casting a warm and inviting light on its feathers and the surrounding greenery.",
        ),
      )
      arrayList.add(
        Prompt(
          "Create a unique mountain design that combines elements of nature for t-shirt",
        ),
      )
      arrayList.add(
        Prompt(
          "highly detailed,a stickers, style cartoon,white border, two-dimensional, A detailed illustration,pure background,full color,A digital illustration of anime style",
        ),
      )
      arrayList.add(
        Prompt(
          "Create a young girl wearing a pretty business suit",
        ),
      )
      arrayList.add(
        Prompt(
          "Modern Acrylic painting, stars, Azalea, dark tones, whimsical atmosphere, intricately detailed art, ((surrealism)), (abstract), intricate brush strokes, beautiful lighting, intricate details, Unreal Engine, creative, expressive, detailed, colorful, digital art, HW*",
        ),
      )
      arrayList.add(
        Prompt(
          "Generate an enchanting and surreal depiction of a world locked in perpetual twilight. Picture a captivating landscape where the boundaries between day and night blur into an everlasting twilight. The sky should be a mesmerizing blend of deep blues and soft purples, with a faint, ethereal glow on the horizon. Show a mystical terrain, featuring delicate, bioluminescent flora and fauna that illuminate the landscape with gentle, otherworldly radiance. Let the scene emanate a sense of tranquility, mystery, and a touch of magic. Focus on intricate details and realism to create an image that transports viewers to this captivating twilight realm",
        ),
      )
      arrayList.add(
        Prompt(
          "Please generate a picture description of a serene beach at sunset with waves gently lapping the shore, palm trees swaying in the breeze, and a colorful sky painted with shades of orange, pink, and purple.",
        ),
      )
      arrayList.add(
        Prompt(
          "Cartoon of an adorable kitten jumping to catch a butterfly",
        ),
      )
      arrayList.add(
        Prompt(
          "high quality, logo style, Watercolor, powerful colorful deer face logo facing forward, red coquelicot, four petals, monochrome background, by mintlantern, awesome full color,",
        ),
      )
      arrayList.add(
        Prompt(
          "high quality, logo style, Watercolor, powerful , minimalist colorful swoop eagles bodybuilder face logo facing forward, monochrome background, by mintlantern, awesome full color. Use green, white and black color scheme",
        ),
      )
      arrayList.add(
        Prompt(
          "A sleek, modern car with a glossy finish and sharp edges, speeding down a winding road with the sun setting in the background.",
        ),
      )
      arrayList.add(
        Prompt(
          "Cinematic, 3D digital art, sensory immersion, composed of a billion multi-colored disintegrating pixel dots, creating a vivid, dreamy visual, spectrum of bright, vibrant colors, on metallic paper for enhanced luminosity and depth, long exposure effect to capture the fluid, dynamic movement of the disintegrating pixels, digital high resolution, long exposure settings, Canon EOS R5, artistic style blending pointillism and digital art, mesmerizing and surreal atmosphere, dynamic and flowing lighting",
        ),
      )
      // Last seeded entry; the escaped quotes become literal quote characters in the prompt text.
      arrayList.add(
        Prompt(
          "flat design graphic design, vector design, 2d drawing, A detailed illustration for print, \"City Transit Snapshot\": A T-shirt design showcasing sketches of urban transportation\u2014like buses, trains, or bicycles\u2014amidst cityscapes, reflecting the movement and rhythm of urban mobility.",
        ),
      )
    }

    (primary as ProfileBinding).promptInput.setText((arrayList[Random().nextInt(arrayList.size)] as Prompt).prompts)
    // Logged after setText, so a failing cast of secondary still leaves the chosen prompt in the
    // input.
    AppUtils.logFragmentEvent(secondary as PromptScreen, "hint_prompt")
  }

  /**
   * Builds billing flow parameters from the product list in primary and the SubscriptionUpdate in
   * secondary. A null or empty list is rejected before anything else. Then forEach runs
   * ProductParamsCheck on every product in list order, and an exception from a check stops the
   * build.
   */
  fun buildBillingFlowParams(): FlowParams {
    val products = primary as ArrayList<*>?
    var hasOldPurchase = true
    val hasProducts = products != null && !products.isEmpty()
    if (!hasProducts) {
      throw IllegalArgumentException("Details of the products must be provided.")
    }
    (primary as ArrayList<*>).forEach(ProductParamsCheck())
    val params = FlowParams()
    // True only when the first product's details have a non-empty packageName; later products are
    // not consulted.
    params.hasPackageName =
      hasProducts && !((primary as ArrayList<*>)[0] as ProductParams).details.packageName().isEmpty()
    val update = secondary as SubscriptionUpdate
    if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
      hasOldPurchase = false
    }
    val noExternalId = TextUtils.isEmpty(null)
    if (hasOldPurchase && !noExternalId) {
      throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
    }
    if (!update.allowEmpty && !hasOldPurchase && noExternalId) {
      throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
    }
    params.updateParams = MultiFactory(25)
    // Starts empty, and nothing in this method adds to it.
    params.skuDetailsList = ArrayList<Any?>()
    val productList = primary as ArrayList<*>?
    val productParams: zzco =
      if (productList != null) {
        zzco.F(productList)
      } else {
        val emptyList = zzco.o
        com.google.android.gms.internal.play_billing.r_2.r
      }
    params.productParamsList = productParams
    return params
  }

  /**
   * Passes the upstream flow in primary and the collector to FlowErrors.catchInto. A non-null
   * Throwable result is handed, with the same collector, to the suspend handler in secondary; a
   * null result returns without calling the handler.
   */
  override suspend fun collect(collector: DataCollector) {
    val error = FlowErrors.catchInto(primary as DataFlow, collector)
    if (error != null) {
      @Suppress("UNCHECKED_CAST")
      val action = secondary as suspend (DataCollector, Throwable) -> Unit
      action(collector, error)
    }
  }

  /**
   * Creates an empty marker file, named by primary, in the FileStore's common directory.
   * createNewFile leaves an existing file untouched and its false result is ignored, so a repeated
   * call has no further effect. An IOException is logged with the marker name and not rethrown.
   */
  fun createMarkerFile() {
    val markerName: String = primary as String
    try {
      val store = secondary as FileStore
      File(
        store.commonDir as File,
        markerName,
      ).createNewFile()
    } catch (iOException: IOException) {
      Log.e(
        "FirebaseCrashlytics",
        "Error creating marker: ".plus(markerName),
        iOException,
      )
    }
  }

  /**
   * Closes the kind-7 dialog only when it is showing and the HostActivity is still alive; a second
   * call returns at the visibility check.
   */
  fun hideDialog() {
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
      val activity: Activity = primary as HostActivity
      try {
        if (!activity.isFinishing && !activity.isDestroyed) {
          dialog.dismiss()
        }
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }
  }

  /**
   * Continuation on the Boolean send decision. For false, it deletes the cached reports in the
   * controller's common directory (filtered) and in the reports, priority and native directories,
   * calls d(null) on unsentReportsHandled, and returns Tasks.e(null). For true, it calls d(null)
   * on explicitApproval first, then chains the PendingTask in primary on the common worker with a
   * TypedCallback that receives this instance. A null value fails the Boolean cast.
   */
  override fun i(value: Any?): Task<Any?> {
    val send = value as Boolean
    val controller = secondary as CrashController
    val task: Task<Any?>
    if (!send) {
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
      }
      // File.listFiles returns null when a directory is missing or unreadable, and its result goes
      // through FileStore.safeList before the loop. The result of each delete is ignored, so a
      // file that cannot be removed stays without an error.
      val filter = CrashController.reportFileFilter
      @Suppress("UNCHECKED_CAST")
      for (file: File in FileStore.safeList((controller.fileStore.commonDir as File).listFiles(filter)) as List<File>) {
        file.delete()
      }
      // Report directories come from the fileStore of the session reporting's ReportPersistence,
      // not from the controller's own fileStore.
      val store = (controller.sessionReporting.persistence as ReportPersistence).fileStore
      ReportPersistence.deleteFiles(FileStore.safeList((store.reportsDir as File).listFiles()))
      ReportPersistence.deleteFiles(FileStore.safeList((store.priorityReportsDir as File).listFiles()))
      ReportPersistence.deleteFiles(FileStore.safeList((store.nativeReportsDir as File).listFiles()))
      controller.unsentReportsHandled.d(null)
      task = Tasks.e(null)
    } else {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
      }
      val approved = value
      val gate = controller.dataCollection
      if (!approved) {
        throw IllegalStateException("An invalid data collection token was used.")
      }
      (gate.explicitApproval as TaskCompletionSource<*>).d(null)
      val worker = controller.workers.commonWorker
      val continuation = TypedCallback(18, this)
      @Suppress("UNCHECKED_CAST")
      task = (primary as PendingTask).thenOnSuccess(worker, continuation) as Task<Any?>
    }
    return task
  }

  /**
   * If this manager has a parent, the parent manager's lifecycleDispatcher is called first with
   * onlyRecursive true. A dispatcher that forwards the same way passes the event on up, one level
   * per ancestor, until it reaches a manager without a parent.
   */
  fun dispatchFragmentPreAttached(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentPreAttached(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      // Calls forwarded up from a child arrive with onlyRecursive true, and every holder is
      // skipped for them.
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Same upward forwarding as dispatchFragmentPreAttached, with onlyRecursive true for the
   * parent's dispatcher.
   */
  fun dispatchFragmentAttached(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val manager = primary as FragmentManager
    val activity = manager.host.activity
    val parent = manager.parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentAttached(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Forwards the pre-created event to the parent's dispatcher before looping over this manager's
   * holders.
   */
  fun dispatchFragmentPreCreated(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentPreCreated(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Same parent-first forwarding; a manager without a parent only loops over its own holders.
   */
  fun dispatchFragmentCreated(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentCreated(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Forwards the activity-created event upward with onlyRecursive true, then loops over the local
   * holders.
   */
  fun dispatchFragmentActivityCreated(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentActivityCreated(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Parent-first forwarding of the started event, as in the other dispatch methods.
   */
  fun dispatchFragmentStarted(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentStarted(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Forwards the resumed event to the parent's dispatcher first; the holder loop runs after that.
   */
  fun dispatchFragmentResumed(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val manager = primary as FragmentManager
    val activity = manager.host.activity
    val parent = manager.parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentResumed(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Parent-first forwarding of the paused event.
   */
  fun dispatchFragmentPaused(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentPaused(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Parent-first forwarding of the stopped event.
   */
  fun dispatchFragmentStopped(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentStopped(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * outState is passed to the parent's dispatcher unchanged, along with onlyRecursive true.
   */
  fun dispatchFragmentSaveInstanceState(
    f: Fragment,
    outState: Bundle,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentSaveInstanceState(f, outState, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Parent-first forwarding of the destroyed event.
   */
  fun dispatchFragmentDestroyed(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentDestroyed(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Kind 15 prints the map held in primary; every other kind falls back to Object's identity text.
   */
  override fun toString(): String {
    return when (kind) {
      15 -> (primary as Map<*, *>).toString()
      else -> super.toString()
    }
  }

  /**
   * Parent-first forwarding of the detached event.
   */
  fun dispatchFragmentDetached(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentDetached(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Returns the String stored under flag.b in a map taken from source. When zzae.d() and the
   * debug_disable_caching lookup are both true, the map comes from source.b() on every call and is
   * not kept. Otherwise the cached source.e is used and, if it is still null, filled under
   * source.d. A null map yields a null result.
   */
  override fun v(): Any? {
    val flag = primary as zzae
    val source = secondary as zzab
    var map: Map<Any?, Any?>?
    @Suppress("UNCHECKED_CAST")
    if (if (zzae.d()) {
        (zzae.b(com.google.android.gms.internal.clearcut.b_2("gms:phenotype:phenotype_flag:debug_disable_caching")) as Boolean)
      } else {
        false
      }
    ) {
      map = source.b() as Map<Any?, Any?>?
    } else {
      map = source.e as Map<Any?, Any?>?
    }
    if (map == null) {
      val lock = source.d
      // Double-checked under source.d: source.e is read again inside the lock, so only a thread
      // that still finds it null loads and stores a map. A null load is stored as well and is
      // tried again on the next call.
      synchronized(lock) {
        @Suppress("UNCHECKED_CAST")
        map = source.e as Map<Any?, Any?>?
        if (map == null) {
          val loaded = source.b()
          @Suppress("UNCHECKED_CAST")
          map = loaded as Map<Any?, Any?>?
          source.e = loaded
        }
      }
    }
    return (map ?: Collections.emptyMap<Any?, Any?>())[flag.b] as String?
  }

  /**
   * Besides forwarding upward, this method removes each holder whose callback belongs to fragment
   * f from the holder list of manager.lifecycleDispatcher. It also attaches the banner to the new
   * view v inside that callback's FrameLayout container. After the removal, a later view creation
   * of the same fragment through that dispatcher no longer finds the callback.
   */
  fun dispatchFragmentViewCreated(
    f: Fragment,
    v: View,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentViewCreated(f, v, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      val callback = holder.callback
      val manager = primary as FragmentManager
      if (f === callback.fragment) {
        val dispatcher = manager.lifecycleDispatcher
        val holders = dispatcher.secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>
        // The index scan and removeAt run under the list's monitor, so a removal by another thread
        // synchronized on the same list cannot shift indexes between them. Only the first matching
        // holder is removed.
        synchronized(holders) {
          val size = holders.size
          for (i1 in 0 until size) {
            if (holders[i1].callback === callback) {
              holders.removeAt(i1)
              break
            }
          }
        }
        val container = callback.container as FrameLayout
        BannerAttacher.attach(v, container)
      }
    }
  }

  /**
   * Parent-first forwarding of the view-destroyed event.
   */
  fun dispatchFragmentViewDestroyed(
    f: Fragment,
    onlyRecursive: Boolean,
  ) {
    val parent = (primary as FragmentManager).parent
    if (parent != null) {
      parent.parentFragmentManager().lifecycleDispatcher.dispatchFragmentViewDestroyed(f, true)
    }
    @Suppress("UNCHECKED_CAST")
    for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
      if (onlyRecursive) {
        continue
      }
      holder.callback
    }
  }

  /**
   * Adds the call to the in-flight deque in secondary under this instance's monitor; enqueuing the
   * same call twice keeps both copies.
   */
  @Synchronized
  fun enqueueCall(call: NetworkCall) {
    @Suppress("UNCHECKED_CAST")
    (secondary as ArrayDeque<NetworkCall>).add(call)
  }

  /**
   * Removes one occurrence of call, matched by equals, under the same monitor that enqueueCall
   * uses. A call that was never enqueued, or one finished more times than it was added, raises
   * AssertionError.
   */
  fun finishCall(call: NetworkCall) {
    @Suppress("UNCHECKED_CAST")
    val deque = secondary as ArrayDeque<NetworkCall>
    synchronized(this) {
      if (!deque.remove(call)) {
        throw AssertionError("Call wasn't in-flight!")
      }
      // checkQueueSizes is also synchronized on this. The monitor is reentrant, so the call does
      // not block while the lock is already held.
      checkQueueSizes()
    }
  }
}
