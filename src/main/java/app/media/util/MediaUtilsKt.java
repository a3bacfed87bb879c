/*
 * Collects static helpers that share no state apart from one empty-array constant. They convert
 * collections to arrays by following the iterator even when size() disagrees. They launch, merge,
 * run and resume coroutines directly on kotlinx coroutine internals, and close a buffered channel
 * through its atomic field updaters. Others support Xposed hooks in the media provider, resolve
 * small view and resource values, classify MIME types, build request paths and scan bracketed link
 * syntax. The coroutine helpers feed each other: the launch and undispatched-run paths build
 * contexts through mergeContexts, and resumeWith asks updateFrameContext for an undispatched frame
 * before resuming.
 */
package app.media.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.HttpUrl;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedHelpers;
import edgeeffect.EdgeEffectHolder;

import functions.Function1;
import functions.Function2;
import functions.Function4;

import de.robv.android.xposed.BeforeHookCallback;

import java.io.File;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import androidx.recyclerview.widget.ClipToPaddingEdgeEffectFactory;
import androidx.recyclerview.widget.AlwaysClipToPaddingEdgeEffectFactory;
import app.result.LazyKt;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import markers.KMappedMarker;
import me.gm.cleaner.plugin.R;

import kotlinx.coroutines.DeferredCoroutine;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CopyableElementFolds;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.LazyStandaloneCoroutine;
import kotlinx.coroutines.StandaloneCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.UndispatchedMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ElementKey;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import ranges.IntRange;
import suspend.CoroutineStackFrame;

public abstract class MediaUtilsKt {
	
	/**
	 * Shared zero-length result that toObjectArray returns for an empty collection, so that case
	 * allocates nothing.
	 */
	public static final Object[] emptyArray = new Object[0];
	
	/**
	 * Compares the first prefix.length() characters with regionMatches, ignoring case. A null text
	 * or a prefix longer than the text gives false without comparing, and a null prefix throws
	 * from prefix.length(). For example "Audio/Ogg" with prefix "audio/" is true, which
	 * mimeTypeToKind relies on.
	 */
	public static boolean startsWithIgnoreCase(String text, String prefix) {
		return text == null ? false : prefix.length() > text.length() ? false : text.regionMatches(true, 0, prefix, 0, prefix.length());
	}
	
	/**
	 * Always throws, so callers end the branch with throw null only to satisfy the compiler. The
	 * message names the runtime class of value, or "null", then the target, e.g. "java.lang.String
	 * cannot be cast to kotlin.collections.MutableMap".
	 */
	public static void throwClassCastException(String className, Object value) {
		String actualName;
		if(value == null) {
			actualName = "null";
		}
		else {
			actualName = value.getClass().getName();
		}
		
		ClassCastException exception = new ClassCastException(actualName + " cannot be cast to " + className);
		// Drops every frame up to and including the last one of this class, so the trace starts at
		// the code that asked for the cast.
		MediaUtilsKt.trimStackTrace(MediaUtilsKt.class.getName(), exception);
		throw exception;
	}
	
	/**
	 * Copies the elements into a new Object[] but trusts the iterator over size(): extra elements
	 * grow the array and missing ones trim it. Example: size() reports 2 but three elements come;
	 * at next = 2 the array is full, newSize = (2 * 3 + 1) >>> 1 = 3, and after the third element
	 * next = 3 fills it with nothing left, so the length-3 array is returned.
	 */
	public static final Object[] toObjectArray(Collection collection) {
		int size = collection.size();
		Object[] result = MediaUtilsKt.emptyArray;
		if(size != 0) {
			Iterator iterator = collection.iterator();
			// A nonzero size with an empty iterator also yields the shared empty array.
			if(iterator.hasNext()) {
				result = new Object[size];
				int index = 0;
				while(true) {
					int next = index + 1;
					result[index] = iterator.next();
					if(next >= result.length) {
						if(!iterator.hasNext()) {
							return result;
						}
						// grow by half, capped just below Integer.MAX_VALUE
						int newSize = next * 3 + 1 >>> 1;
						// newSize not exceeding next means the growth overflowed or stalled, so
						// the length is pinned at the cap, and an array already at the cap cannot
						// grow.
						if(newSize <= next) {
							if(next >= 0x7FFFFFFD) {
								throw new OutOfMemoryError();
							}
							newSize = 0x7FFFFFFD;
						}
						
						result = Arrays.copyOf(result, newSize);
					}
					else if(!iterator.hasNext()) {
						// Fewer elements than size() promised: the copy is trimmed to the count
						// actually read, e.g. size 4 with 2 elements gives length 2.
						return Arrays.copyOf(result, next);
					}
					
					index = next;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Follows the Collection.toArray(T[]) contract: it fills the caller's array when that is long
	 * enough, otherwise a new array of the same component type, and like toObjectArray it follows
	 * the iterator rather than size(). A null is written just after the last element only when the
	 * caller's array has spare room.
	 */
	public static final Object[] toTypedArray(Collection collection, Object[] array) {
		int size = collection.size();
		// Empty collection: the given array comes back with slot 0 nulled if it has one, so a
		// caller scanning to the first null sees no elements.
		if(size == 0) {
			if(array.length > 0) {
				array[0] = null;
			}
			
			return array;
		}
		
		Iterator iterator = collection.iterator();
		if(!iterator.hasNext()) {
			if(array.length > 0) {
				array[0] = null;
			}
			
			return array;
		}
		
		// Reflection keeps the runtime component type, so a String[] argument that is too short
		// still yields a String[].
		Object[] result = array.length < size ? ((Object[])Array.newInstance(array.getClass().getComponentType(), size)) : array;
		int index = 0;
		while(true) {
			result[index] = iterator.next();
			++index;
			if(index >= result.length) {
				// Exactly full with nothing left: returned as is, with no null marker.
				if(!iterator.hasNext()) {
					break;
				}
				int newSize = index * 3 + 1 >>> 1;
				if(newSize <= index) {
					if(index >= 0x7FFFFFFD) {
						throw new OutOfMemoryError();
					}
					newSize = 0x7FFFFFFD;
				}
				result = Arrays.copyOf(result, newSize);
			}
			else if(!iterator.hasNext()) {
				// Example: a length-5 array and three elements give index 3, so array[3] is set to
				// null and the caller's own array comes back. An array allocated here is trimmed
				// instead.
				if(result == array) {
					array[index] = null;
					return array;
				}
				
				return Arrays.copyOf(result, index);
			}
		}
		
		return result;
	}
	
	/**
	 * Finds the UndispatchedCoroutine that should take over restoring the thread context and gives
	 * it the previous value through saveThreadContext. Null comes back when the continuation is
	 * not a stack frame, when the context has no UndispatchedMarker, or when the walk reaches a
	 * DispatchedCoroutine or the end of the chain first.
	 */
	public static final UndispatchedCoroutine updateFrameContext(Continuation continuation, CoroutineContext context, Object oldValue) {
		UndispatchedCoroutine undispatched = null;
		if(!(continuation instanceof CoroutineStackFrame)) {
			return null;
		}
		
		if(context.get(UndispatchedMarker.INSTANCE) != null) {
			// The given frame is only tested as a DispatchedCoroutine, which stops the walk at
			// once; matching as an UndispatchedCoroutine starts with its caller.
			CoroutineStackFrame frame = (CoroutineStackFrame)continuation;
			// walk the caller frames until a dispatched coroutine or an undispatched one is reached
			while(!(frame instanceof DispatchedCoroutine)) {
				frame = frame.getCallerFrame();
				if(frame == null) {
					break;
				}
				
				if(frame instanceof UndispatchedCoroutine) {
					undispatched = (UndispatchedCoroutine)frame;
					break;
				}
			}
			
			// resumeWith later restores the context itself only when this coroutine's
			// clearThreadContext() is true.
			if(undispatched != null) {
				undispatched.saveThreadContext(context, oldValue);
			}
		}
		
		return undispatched;
	}
	
	/** @noinspection unchecked*/
	public static final Object runUndispatched(CoroutineContext context, Function2 block, Continuation continuation) {
		// Runs block in the caller's context plus context and returns its result, or
		// COROUTINE_SUSPENDED when it was dispatched elsewhere. Any Throwable, checked or not,
		// leaves unchanged through rethrow.
		try {
			CoroutineContext oldContext = continuation.getContext();
			CoroutineContext newContext;
			// With no copyable elements in the added context a plain plus is enough; otherwise
			// mergeContexts copies them with isNewCoroutine false.
			if(!((Boolean)context.fold(Boolean.FALSE, CopyableElementFolds.HAS_COPYABLE_ELEMENTS))) {
				newContext = oldContext.plus(context);
			}
			else {
				newContext = MediaUtilsKt.mergeContexts(oldContext, context, false);
			}
			
			Job job = (Job)newContext.get(ElementKey.JOB);
			// A job that is already inactive stops the call before the block runs, throwing its
			// cancellation exception.
			if(job != null && !job.isActive()) {
				throw ((AbstractCoroutine)job).getCancellationException();
			}
			
			Object result;
			// There are three paths. With an unchanged context the block runs in a scope
			// coroutine. With a different interceptor it goes through a DispatchedCoroutine.
			// Otherwise it runs in place, with the thread context swapped.
			if(newContext == oldContext) {
				ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, newContext);
				result = ActionBar.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
			}
			else {
				ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
				if(!MediaUtilsKt.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
					DispatchedCoroutine dispatched = new DispatchedCoroutine(continuation, newContext);
					// The block is started cancellably on the new context's dispatcher, so it may
					// finish on another thread before the decision loop reads the state.
					LazyKt.startCoroutineCancellable(block, dispatched, dispatched);
					AtomicIntegerFieldUpdater decision;
					// Decision state 0 is moved to 1 by compareAndSet, and the call then reports
					// COROUTINE_SUSPENDED. State 2 means the result is read from getState(), and a
					// CompletedExceptionally failure is rethrown. Any other state is an error.
					do {
						decision = DispatchedCoroutine.DECISION_UPDATER;
						int state = decision.get(dispatched);
						if(state != 0) {
							if(state != 2) {
								throw new IllegalStateException("Already suspended".toString());
							}
							
							result = JobSupportKt.unboxState(dispatched.getState());
							if(result instanceof CompletedExceptionally failure) {
								throw failure.cause;
							}
							
							return result;
						}
					}
					while(!decision.compareAndSet(dispatched, 0, 1));
					
					return coroutines.CoroutineSingletons.COROUTINE_SUSPENDED;
				}
				
				UndispatchedCoroutine undispatched = new UndispatchedCoroutine(continuation, newContext);
				CoroutineContext undispatchedContext = undispatched.context;
				// The previous thread-context value is kept so that the finally block can put it
				// back even when the block throws.
				Object previous = ThreadContextKt.updateThreadContext(undispatchedContext, null);
				try {
					result = ActionBar.startUndispatchedOrReturn(undispatched, undispatched, block);
				}
				finally {
					ThreadContextKt.restoreThreadContext(undispatchedContext, previous);
				}
			}
			
			return result;
		}
		catch(Throwable thrown) {
			throw MediaUtilsKt.rethrow(thrown);
		}
	}
	
	/**
	 * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
	 * first.equals(second) decides.
	 */
	public static boolean areEqual(Object first, Object second) {
		if(first == null) {
			return second == null;
		}
		
		return first.equals(second);
	}
	
	/**
	 * Returns the argument unchanged unless it is marked with KMappedMarker but not
	 * KMutableCollection. Such a collection throws a ClassCastException naming
	 * kotlin.collections.MutableCollection, while other collections pass.
	 */
	public static Collection asMutableCollection(AbstractCollection collection) {
		if(collection instanceof KMappedMarker && !(collection instanceof markers.KMutableCollection)) {
			MediaUtilsKt.throwClassCastException("kotlin.collections.MutableCollection", collection);
			throw null;
		}
		
		return collection;
	}
	
	/**
	 * Same rule as asMutableCollection, checked against KMutableMap and naming
	 * kotlin.collections.MutableMap.
	 */
	public static Map asMutableMap(LinkedHashMap map) {
		if(map instanceof KMappedMarker && !(map instanceof markers.KMutableMap)) {
			MediaUtilsKt.throwClassCastException("kotlin.collections.MutableMap", map);
			throw null;
		}
		
		return map;
	}
	
	/**
	 * Starts a DeferredCoroutine with start value 1. The scope context goes through mergeContexts
	 * with an empty addition, so only its copyable elements are copied, and Dispatchers.Default is
	 * appended when it has no interceptor.
	 */
	public static DeferredCoroutine launchAsync(CoroutineScope scope, Function2 block) {
		CoroutineContext context = MediaUtilsKt.mergeContexts(scope.getCoroutineContext(), EmptyCoroutineContext.INSTANCE, true);
		DefaultScheduler dispatcher = Dispatchers.Default;
		// The identity check skips the interceptor lookup when the context is the default
		// dispatcher itself.
		CoroutineContext newContext = context != dispatcher && context.get(ContinuationInterceptor.Key.INSTANCE) == null ? context.plus(dispatcher) : context;
		
		DeferredCoroutine coroutine = new DeferredCoroutine(newContext, true);
		coroutine.start(1, coroutine, block);
		return coroutine;
	}
	
	/**
	 * Checks that function can serve as a function of the given arity before an unchecked cast.
	 * Null passes, and so does a Function whose detected arity equals arity; anything else throws
	 * a ClassCastException naming kotlin.jvm.functions.Function followed by arity.
	 */
	public static void checkFunctionArity(int arity, Object function) {
		if(function == null) {
			return;
		}
		
		if(function instanceof app.result.Function) {
			int actualArity = -1;
			// The types are checked in order, so an object implementing several reports the first
			// match. Anything not a Function always throws; null passes.
			if(function instanceof FunctionWithArity withArity) {
				actualArity = withArity.arity();
			}
			else if(function instanceof functions.Function0) {
				actualArity = 0;
			}
			else if(function instanceof Function1) {
				actualArity = 1;
			}
			else if(function instanceof Function2) {
				actualArity = 2;
			}
			else if(function instanceof functions.Function3) {
				actualArity = 3;
			}
			else if(function instanceof Function4) {
				actualArity = 4;
			}
			
			// Example: a Function1 checked with arity 2 keeps actualArity 1, so the error names
			// Function2; a Function of none of the listed kinds keeps -1 and fails for any arity
			// but -1.
			if(actualArity == arity) {
				return;
			}
		}
		
		MediaUtilsKt.throwClassCastException("kotlin.jvm.functions.Function" + arity, function);
		throw null;
	}
	
	/**
	 * Calls handler on an element that could not be delivered and folds any failure into one
	 * UndeliveredElementException. Passing each return value into the next call gathers failures
	 * from several elements on a single exception.
	 */
	public static final UndeliveredElementException callUndeliveredHandler(Function1 handler, Object element, UndeliveredElementException undelivered) {
		try {
			handler.invoke(element);
		}
		catch(Throwable thrown) {
			// The first failure creates a new UndeliveredElementException with the thrown error as
			// its cause. Later failures are attached to it instead, unless the error is already its
			// cause. If the handler succeeds, undelivered is returned as given, possibly null.
			if(undelivered == null || undelivered.getCause() == thrown) {
				return new UndeliveredElementException("Exception in undelivered element handler for " + element, thrown);
			}
			
			ActionBar.addSuppressed(undelivered, thrown);
		}
		
		return undelivered;
	}
	
	/**
	 * Accepts radix values from 2 up to range.last inclusive; anything else, such as 1, throws
	 * IllegalArgumentException with the radix and the range in its message.
	 */
	public static void checkRadix(int radix) {
		ranges.IntProgression range = new IntRange(2, 36, 1);
		if(2 > radix || radix > range.last) {
			StringBuilder message = CheckSupport.stringBuilderOf("radix ", radix, " was not in valid range ");
			message.append(new IntRange(2, 36, 1));
			throw new IllegalArgumentException(message.toString());
		}
	}
	
	/**
	 * Closes the buffered channel without a cause and runs a registered close handler once. First
	 * the close cause moves from NO_CLOSE_CAUSE to null, noting whether this call did it. Next the
	 * close state in the top bits of the sender counter is raised and completeCloseOrCancel runs.
	 * Last, only if this call cleared the cause, the handler slot is swapped for a marker and any
	 * stored handler is called with the close cause.
	 */
	public static void closeAndNotify(kotlinx.coroutines.channels.SendChannel handle) {
		BufferedChannel channel = (BufferedChannel)handle;
		Symbol closedMarker = BufferedChannelKt.NO_CLOSE_CAUSE;
		int causeCleared;
		while(true) {
			AtomicReferenceFieldUpdater causeUpdater = BufferedChannel.CLOSE_CAUSE_UPDATER;
			// A failed compareAndSet is retried while the field still holds NO_CLOSE_CAUSE; any
			// other value means a cause was already set, and causeCleared stays 0.
			if(causeUpdater.compareAndSet(channel, closedMarker, null)) {
				causeCleared = 1;
				break;
			}
			
			if(causeUpdater.get(channel) != closedMarker) {
				causeCleared = 0;
				break;
			}
		}
		
		// the top four bits of the counter hold the close state, the rest the counter itself
		AtomicLongFieldUpdater countersUpdater;
		long current;
		long counter;
		int newState;
		do {
			countersUpdater = BufferedChannel.SENDERS_AND_CLOSE_STATUS_UPDATER;
			current = countersUpdater.get(channel);
			// State 0 becomes 2 and state 1 becomes 3 with the counter bits kept; any other state
			// leaves the field alone. Example: current = 5 (state 0, count 5) becomes (2L << 60) +
			// 5.
			int state = (int)(current >> 60);
			if(state != 0) {
				if(state != 1) {
					break;
				}
				
				counter = current & 0xFFFFFFFFFFFFFFFL;
				newState = 3;
			}
			else {
				counter = current & 0xFFFFFFFFFFFFFFFL;
				newState = 2;
			}
		}
		while(!countersUpdater.compareAndSet(channel, current, ((long)newState << 60) + counter));
		
		// Runs whether or not this call cleared the cause.
		channel.completeCloseOrCancel();
		if(causeCleared != 0) {
			while(true) {
				AtomicReferenceFieldUpdater handlerUpdater = BufferedChannel.CLOSE_HANDLER_UPDATER;
				Object closeHandler = handlerUpdater.get(channel);
				// The inner loop retries only while the field is unchanged. If it changed, the
				// outer loop reads it again, so a handler is taken at most once.
				Symbol marker = closeHandler == null ? BufferedChannelKt.CLOSE_HANDLER_CLOSED : BufferedChannelKt.CLOSE_HANDLER_INVOKED;
				do {
					if(handlerUpdater.compareAndSet(channel, closeHandler, marker)) {
						if(closeHandler == null) {
							return;
						}
						
						// Throws a ClassCastException before the call if the stored handler is not
						// a one-argument function.
						MediaUtilsKt.checkFunctionArity(1, closeHandler);
						((Function1)closeHandler).invoke(channel.getCloseCause());
						return;
					}
				}
				while(handlerUpdater.get(channel) == closeHandler);
			}
		}
	}
	
	/**
	 * Throws IllegalArgumentException("Failed requirement.") unless the hooked method is declared
	 * by exactly the media provider class, so a method declared in a subclass or superclass fails.
	 */
	public static void checkMediaProviderHook(XC_MethodHook.MethodHookParam param) {
		if(MediaUtilsKt.areEqual(param.method.getDeclaringClass().getName(), "com.android.providers.media.MediaProvider")) {
			return;
		}
		
		throw new IllegalArgumentException("Failed requirement.".toString());
	}
	
	/**
	 * Installs a custom edge-effect factory below API 31, except on an API 30 preview build;
	 * otherwise the view keeps its factory. A view that does not clip to padding gets
	 * AlwaysClipToPaddingEdgeEffectFactory, others get ClipToPaddingEdgeEffectFactory. Example:
	 * SDK 29 with clipToPadding false takes the first one.
	 */
	public static void setEdgeEffect(RecyclerView view) {
		Object tag = view.getTag(R.id.edge_effect_tag);
		if(tag instanceof EdgeEffectHolder holder) {
		}
		
		int sdkInt = Build.VERSION.SDK_INT;
		if(sdkInt < 31 && (sdkInt != 30 || Build.VERSION.PREVIEW_SDK_INT <= 0)) {
			view.setEdgeEffectFactory(!view.getClipToPadding() ? new AlwaysClipToPaddingEdgeEffectFactory(1) : new ClipToPaddingEdgeEffectFactory());
		}
	}
	
	/**
	 * Combines two contexts, copying copyable elements when either side has any. With none on
	 * either side the result is original.plus(added). Otherwise original is folded through
	 * FoldCopiesLambda, added goes through FOLD_COPIES only if it has copyables, and the two
	 * results are joined with plus.
	 */
	public static final CoroutineContext mergeContexts(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
		Object addedContext = added;
		Boolean initial = Boolean.FALSE;
		CopyableElementFolds hasCopyable = CopyableElementFolds.HAS_COPYABLE_ELEMENTS;
		boolean originalHasCopyable = (Boolean)original.fold(initial, hasCopyable);
		boolean addedHasCopyable = (Boolean)added.fold(initial, hasCopyable);
		if(!originalHasCopyable && !addedHasCopyable) {
			return original.plus(added);
		}
		
		EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
		CoroutineContext folded = (CoroutineContext)original.fold(empty, new kotlinx.coroutines.FoldCopiesLambda(2));
		if(addedHasCopyable) {
			addedContext = added.fold(empty, CopyableElementFolds.FOLD_COPIES);
		}
		
		return folded.plus((CoroutineContext)addedContext);
	}
	
	/**
	 * Runs callback on the hook parameter first, then reads the hooked object's mCallingIdentity
	 * field as a ThreadLocal and calls getPackageName on its value by reflection. The value is per
	 * thread, so this must run on the thread serving the hooked call.
	 */
	public static String getCallingPackageName(BeforeHookCallback callback, XC_MethodHook.MethodHookParam param) {
		callback.onHook(param);
		return ((String)XposedHelpers.callMethod(((ThreadLocal)XposedHelpers.getObjectField(param.thisObject, "mCallingIdentity")).get(), "getPackageName", new Object[0]));
	}
	
	/**
	 * Resolves a theme attribute to one color, the default color of its state list, or 0 if there
	 * is none. The TypedArray is recycled in the finally block even when a lookup throws.
	 */
	public static int resolveColorAttr(Context context, int attr) {
		TypedArray array = context.obtainStyledAttributes(new int[]{attr});
		ColorStateList colors;
		try {
			int resourceId = array.getResourceId(0, 0);
			// A resource reference goes through AppCompatResources, and an inline value is read
			// directly. The result is 0 when neither yields colors.
			if(resourceId != 0) {
				colors = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
			}
			else {
				colors = array.getColorStateList(0);
			}
		}
		finally {
			array.recycle();
		}
		
		return colors != null ? colors.getDefaultColor() : 0;
	}
	
	/**
	 * The platform's medium animation time from resources, widened to long.
	 */
	public static final long getMediumAnimDuration(Context context) {
		return context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
	}
	
	/**
	 * Hands exception to the context's CoroutineExceptionHandler when there is one and to
	 * handleUncaughtCoroutineException otherwise. The try also covers the handler lookup, so a
	 * failing get is treated like a failing handler.
	 */
	public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
		try {
			CoroutineExceptionHandler handler = (CoroutineExceptionHandler)context.get(ElementKey.COROUTINE_EXCEPTION_HANDLER);
			if(handler != null) {
				handler.handleException(context, exception);
				return;
			}
		}
		catch(Throwable handlerException) {
			// If the handler rethrows the same exception it is passed on unwrapped. Otherwise the
			// handler's error wraps it, with the original attached as suppressed.
			if(exception != handlerException) {
				RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
				ActionBar.addSuppressed(wrapped, exception);
				exception = wrapped;
			}
			
			LazyKt.handleUncaughtCoroutineException(context, exception);
			return;
		}
		
		LazyKt.handleUncaughtCoroutineException(context, exception);
	}
	
	/**
	 * True for states 1 and 2 only; any other int, including 0 and negatives, gives false.
	 */
	public static final boolean isFinalState(int state) {
		return state == 1 || state == 2;
	}
	
	/**
	 * Calls FuseDaemon's static native_is_fuse_thread, loading the class through the hooked
	 * object's class loader so the media provider's own copy is found. A missing class gives
	 * false; other reflection failures are not caught.
	 */
	public static boolean isFuseThread(XC_MethodHook.MethodHookParam param) {
		boolean fuseThread = false;
		try {
			fuseThread = (Boolean)XposedHelpers.callStaticMethod(XposedHelpers.findClass("com.android.providers.media.fuse.FuseDaemon", param.thisObject.getClass().getClassLoader()), "native_is_fuse_thread", new Object[0]);
		}
		catch(XposedHelpers.ClassNotFoundError ignore) {
		}
		
		return fuseThread;
	}
	
	/**
	 * defaults is a bit mask: bit 1 replaces element with the empty context, and bit 2 sets start
	 * to 1 instead of 0. Example: defaults 3 ignores element and starts with 1, while defaults 0
	 * uses element and 0.
	 */
	public static StandaloneCoroutine launchCoroutineDefault(CoroutineScope scope, CoroutineDispatcher element, Function2 block, int defaults) {
		CoroutineContext context = element;
		if((defaults & 1) != 0) {
			context = EmptyCoroutineContext.INSTANCE;
		}
		
		int start = (defaults & 2) != 0 ? 1 : 0;
		CoroutineContext newContext = MediaUtilsKt.mergeContexts(scope.getCoroutineContext(), context, true);
		DefaultScheduler dispatcher = Dispatchers.Default;
		// The default dispatcher is added only when the context has no interceptor.
		if(newContext != dispatcher && newContext.get(ContinuationInterceptor.Key.INSTANCE) == null) {
			newContext = newContext.plus(dispatcher);
		}
		
		StandaloneCoroutine coroutine = start == 2 ? new LazyStandaloneCoroutine(newContext, block) : new StandaloneCoroutine(newContext, true);
		coroutine.start(start, coroutine, block);
		return coroutine;
	}
	
	public static String buildRequestUri(HttpUrl url) {
		// The path starts at the first '/' after "scheme://". The query is appended after '?'
		// only when there is one.
		String urlString = url.url;
		int pathStart = urlString.indexOf('/', url.scheme.length() + 3);
		StringBuilder builder = new StringBuilder();
		String path = urlString.substring(pathStart, okhttp3.internal.Util.delimiterOffset(pathStart, urlString.length(), urlString, "?#"));
		
		// encodedQuery keeps percent-escapes, so the query is appended in its encoded form.
		String query = url.encodedQuery();
		if(query != null) {
			builder.append(path + "?" + query);
			path = builder.toString();
		}
		
		return path;
	}
	
	/**
	 * Maps a MIME type to a kind code: 4 playlist, 5 subtitle, 2 audio, 3 video, 1 image, 6 text
	 * or document, and 0 for null or anything else. Case is ignored through Locale.ROOT
	 * lowercasing, and the order of the checks settles overlaps.
	 */
	public static int mimeTypeToKind(String mimeType) {
		if(mimeType != null) {
			// playlists
			switch(mimeType.toLowerCase(Locale.ROOT)) {
				// These come before the audio/ prefix test, so "audio/x-mpegurl" gives 4 rather
				// than 2.
				case "audio/mpegurl":
				case "audio/x-scpls":
				case "audio/x-mpegurl":
				case "application/x-mpegurl":
				case "application/vnd.apple.mpegurl":
				case "application/vnd.ms-wpl":
				case "application/xspf+xml":
				case "application/x-extension-smpl": {
					return 4;
				}
				default: {
					break;
				}
			}
		}
		
		if(mimeType != null) {
			// subtitles
			switch(mimeType.toLowerCase(Locale.ROOT)) {
				// These come before the text/ prefix test, so "text/vtt" gives 5 rather than 6.
				case "application/lrc":
				case "application/ttml+xml":
				case "text/vtt":
				case "application/x-subrip":
				case "application/smil+xml":
				case "application/x-extension-cap":
				case "application/x-extension-sub":
				case "application/x-extension-srt":
				case "application/x-extension-vtt": {
					return 5;
				}
				default: {
					break;
				}
			}
		}
		
		if(mimeType != null && MediaUtilsKt.startsWithIgnoreCase(mimeType, "audio/")) {
			return 2;
		}
		
		if(mimeType != null && MediaUtilsKt.startsWithIgnoreCase(mimeType, "video/")) {
			return 3;
		}
		
		if(mimeType != null && MediaUtilsKt.startsWithIgnoreCase(mimeType, "image/")) {
			return 1;
		}
		
		// Null reaches this point only after each null-guarded test failed; the checks below may
		// assume a non-null type.
		if(mimeType == null) {
			return 0;
		}
		
		// Any text/ type not caught above, such as "text/plain", gets the document code 6.
		if(MediaUtilsKt.startsWithIgnoreCase(mimeType, "text/")) {
			return 6;
		}
		
		// documents
		switch(mimeType.toLowerCase(Locale.ROOT)) {
			case "application/x-mspublisher":
			case "application/rtf":
			case "application/vnd.stardivision.draw":
			case "application/vnd.stardivision.impress":
			case "application/vnd.stardivision.writer":
			case "application/vnd.stardivision.calc":
			case "application/vnd.stardivision.mail":
			case "application/vnd.stardivision.impress-packed":
			case "application/vnd.stardivision.math":
			case "application/vnd.stardivision.chart":
			case "application/vnd.stardivision.writer-global":
			case "application/vnd.sun.xml.calc":
			case "application/vnd.sun.xml.writer.global":
			case "application/vnd.sun.xml.writer.template":
			case "application/vnd.sun.xml.calc.template":
			case "application/vnd.sun.xml.impress.template":
			case "application/vnd.sun.xml.writer":
			case "application/vnd.sun.xml.impress":
			case "application/vnd.sun.xml.draw.template":
			case "application/vnd.sun.xml.math":
			case "application/vnd.sun.xml.draw":
			case "application/msword":
			case "application/vnd.ms-excel":
			case "application/vnd.ms-word.template.macroenabled.12":
			case "application/vnd.ms-excel.template.macroenabled.12":
			case "application/vnd.ms-word.document.macroenabled.12":
			case "application/vnd.ms-powerpoint":
			case "application/vnd.ms-excel.addin.macroenabled.12":
			case "application/vnd.ms-excel.sheet.binary.macroenabled.12":
			case "application/vnd.ms-powerpoint.presentation.macroenabled.12":
			case "application/vnd.ms-powerpoint.template.macroenabled.12":
			case "application/vnd.ms-powerpoint.slideshow.macroenabled.12":
			case "application/vnd.ms-powerpoint.addin.macroenabled.12":
			case "application/vnd.ms-excel.sheet.macroenabled.12":
			case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
			case "application/vnd.openxmlformats-officedocument.presentationml.template":
			case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
			case "application/vnd.openxmlformats-officedocument.presentationml.slideshow":
			case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
			case "application/vnd.openxmlformats-officedocument.spreadsheetml.template":
			case "application/vnd.openxmlformats-officedocument.wordprocessingml.template":
			case "application/pdf":
			case "application/epub+zip":
			case "application/vnd.oasis.opendocument.formula":
			case "application/vnd.oasis.opendocument.graphics":
			case "application/vnd.oasis.opendocument.database":
			case "application/vnd.oasis.opendocument.presentation-template":
			case "application/vnd.oasis.opendocument.text-template":
			case "application/vnd.oasis.opendocument.presentation":
			case "application/vnd.oasis.opendocument.chart":
			case "application/vnd.oasis.opendocument.spreadsheet":
			case "application/vnd.oasis.opendocument.graphics-template":
			case "application/vnd.oasis.opendocument.text":
			case "application/vnd.oasis.opendocument.text-master":
			case "application/vnd.oasis.opendocument.spreadsheet-template":
			case "application/vnd.oasis.opendocument.text-web": {
				return 6;
			}
			default: {
				return 0;
			}
		}
	}
	
	/**
	 * Takes the text after the last '.' in the whole path, lowercases it and looks it up in the
	 * platform MimeTypeMap. No dot or no mapping gives "application/octet-stream". Example:
	 * "IMG.JPG" is looked up as "jpg".
	 */
	public static String guessMimeType(File file) {
		String extension = null;
		String path = file.getPath();
		if(path != null) {
			int dotIndex = path.lastIndexOf('.');
			if(dotIndex != -1) {
				extension = path.substring(dotIndex + 1);
			}
		}
		
		if(extension == null) {
			return "application/octet-stream";
		}
		
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
		return mimeType == null ? "application/octet-stream" : mimeType;
	}
	
	/**
	 * Resumes continuation with the outcome stored in task: takeState consumes the state, an
	 * exceptional one is wrapped in Failure, and otherwise the successful value is passed. The
	 * undispatched path resumes the inner continuation with its thread context installed from
	 * countOrElement, then restores it.
	 */
	public static final void resumeWith(DispatchedTask task, Continuation continuation, boolean undispatched) {
		Object result;
		Object state = task.takeState();
		Throwable exception = task.getExceptionalResult(state);
		if(exception != null) {
			result = new app.result.Failure(exception);
		}
		else {
			result = task.getSuccessfulResult(state);
		}
		
		if(!undispatched) {
			continuation.resumeWithResult(result);
		}
		else {
			// In this branch continuation must be a DispatchedContinuation, or the cast fails.
			DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
			Continuation delegate = dispatched.continuation;
			CoroutineContext context = delegate.getContext();
			Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
			// A frame lookup is needed only when updateThreadContext installed something;
			// NO_THREAD_ELEMENTS means there is nothing to hand over.
			UndispatchedCoroutine undispatchedCoroutine = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? MediaUtilsKt.updateFrameContext(delegate, context, oldValue) : null;
			try {
				dispatched.continuation.resumeWithResult(result);
			}
			finally {
				// The thread context is restored only when no undispatched frame was found, or when
				// that frame's clearThreadContext() is true.
				if(undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
					ThreadContextKt.restoreThreadContext(context, oldValue);
				}
			}
		}
	}
	
	/**
	 * Keeps only the frames after the last one whose class name equals className. Example: frames
	 * A, X, X, B with className X give lastIndex 2 and the trace B; with no match lastIndex stays
	 * -1 and the whole trace is kept.
	 */
	public static void trimStackTrace(String className, RuntimeException exception) {
		StackTraceElement[] stackTrace = exception.getStackTrace();
		int length = stackTrace.length;
		int lastIndex = -1;
		int index = 0;
		while(index < length) {
			if(className.equals(stackTrace[index].getClassName())) {
				lastIndex = index;
			}
			
			++index;
		}
		
		exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
	}
	
	/**
	 * Returns the exclusive end of a link destination beginning at start, or -1 when none is valid
	 * there. One opening with '<' ends just past the closing '>'. Any other runs until a space,
	 * NUL, control character, unbalanced ')' or the end of text.
	 */
	public static int findLinkDestinationEnd(int start, CharSequence text) {
		if(start >= text.length()) {
			return -1;
		}
		
		if(text.charAt(start) == '<') {
			// Example: "<a>b" from 0 finds '>' at 2 and returns 3. A newline, a second '<' or the
			// end of text before '>' gives -1.
			int index = start;
			while(true) {
				++index;
				if(index >= text.length()) {
					return -1;
				}
				
				char current = text.charAt(index);
				if(current == '\n' || current == '<') {
					return -1;
				}
				
				if(current == '>') {
					break;
				}
				
				if(current != '\\') {
					continue;
				}
				
				int next = index + 1;
				// An escaped character is skipped when LazyKt.isEscapable accepts it, so a
				// backslash before '>' keeps the destination open.
				if(LazyKt.isEscapable(next, text)) {
					index = next;
				}
			}
			
			return index + 1;
		}
		
		// Example: "a(b)c d" from 0 opens depth 1 at '(', closes it at ')' and stops at the space,
		// returning 5.
		int depth = 0;
		int index = start;
		while(index < text.length()) {
			char current = text.charAt(index);
			if(current != '\0' && current != ' ') {
				if(current == '\\') {
					int next = index + 1;
					if(LazyKt.isEscapable(next, text)) {
						index = next;
					}
					
					++index;
					continue;
				}
				
				if(current == '(') {
					// nesting deeper than 32 parentheses is rejected
					if(++depth > 32) {
						return -1;
					}
					
					++index;
					continue;
				}
				
				if(current != ')') {
					if(!Character.isISOControl(current)) {
						++index;
						continue;
					}
					
					// A control character ends the destination, but one at start would leave it
					// empty, so that case gives -1.
					if(index == start) {
						return -1;
					}
				}
				else if(depth != 0) {
					--depth;
					++index;
					continue;
				}
			}
			else if(index == start) {
				return -1;
			}
			
			// Reached on a space, NUL or control character past start, or on a ')' with depth 0,
			// which returns its own index even when that is start.
			return index;
		}
		
		// The end of text ends a bare destination; a start already at the end returned -1 above.
		return text.length();
	}
	
	/**
	 * Returns the index of the first unescaped ']' from start, -1 when an unescaped '[' comes
	 * first, or text.length() when neither appears. A backslash skips the next character when
	 * LazyKt.isEscapable accepts it, so an escaped bracket neither opens nor closes.
	 */
	public static int findLinkLabelEnd(int start, CharSequence text) {
		for(int index = start; index < text.length(); ++index) {
			switch(text.charAt(index)) {
				case '[': {
					return -1;
				}
				case '\\': {
					int next = index + 1;
					if(LazyKt.isEscapable(next, text)) {
						index = next;
					}
					
					break;
				}
				case ']': {
					return index;
				}
				default: {
					break;
				}
			}
		}
		
		return text.length();
	}
	
	/**
	 * Returns the index of the first unescaped target from start, or text.length() if there is
	 * none. When the target is ')', an unescaped '(' met first gives -1, so "a(b)" searched for
	 * ')' from 0 fails at index 1.
	 */
	public static int indexOfUnescaped(char target, int start, CharSequence text) {
		for(int index = start; index < text.length(); ++index) {
			char current = text.charAt(index);
			int next = index + 1;
			if(current == '\\' && LazyKt.isEscapable(next, text)) {
				index = next;
			}
			else {
				if(current == target) {
					return index;
				}
				
				if(target == ')' && current == '(') {
					return -1;
				}
			}
		}
		
		return text.length();
	}
	
	/**
	 * Throws thrown unchanged. T is erased, so the cast is not checked at run time and a checked
	 * exception passes without a throws clause. The RuntimeException return type lets callers
	 * write throw rethrow(e), so the compiler sees the branch end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
}
