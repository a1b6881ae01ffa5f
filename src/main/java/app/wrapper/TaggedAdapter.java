/*
 * Wraps one object of many possible types behind a single class that implements many unrelated
 * callback and accessor interfaces. Each method casts the shared target field to the type it
 * expects and forwards to it, so the adapter must be built with a target that fits the methods
 * that will be called on it. The kind field is set once at construction and picks the branch in
 * the methods that switch on it, handleResult and onFailure. Beyond plain forwarding, it filters
 * device quirks by class, turns a barcode parcel into value objects, registers window layout
 * listeners through a reflective proxy, searches feature combinations recursively, and maps
 * pointer names to system cursor icons.
 */
package app.wrapper;

import accessibility.ViewCommand;

import actions.PendingAction;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.view.PointerIcon;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import async.Completion;

import barcode.CalendarDate;
import barcode.EmailEntry;
import barcode.GeoLocation;
import barcode.LicenseInfo;
import barcode.PhoneEntry;
import barcode.PostalAddress;

import binder.BinderProxy;
import binder.ParcelHelper;

import camera.CameraImage;
import camera.CameraUseCase;
import camera.CaptureUseCase;
import camera.ClosableImage;
import camera.FeatureGroupRequest;
import camera.ImageReaderHandle;
import camera.ImageReaderSource;
import camera.PreviewUseCase;
import camera.SizedImage;

import camerautil.ImageInfoHolder;
import camerautil.UnsupportedConfigException;
import camerautil.UseCaseChecks;

import capture.CameraConfig;
import capture.CameraDetails;
import capture.CameraResource;
import capture.ConfigSource;
import capture.DeviceQuirk;
import capture.ImageAvailableListener;
import capture.TagSet;

import chains.ChainedFuture;
import chains.ResultCallback;

import client.ResultBinder;
import client.ServiceApi;
import client.ServiceClient;
import client.ServiceRequest;
import client.ServiceStub;

import collections.Capacities;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.material.behavior.SwipeDismissBehavior;

import completion.Completer;
import completion.CompleterResolver;

import coordinator.ChildParams;

import errors.NoMatchingBranchException;

import feature.FeatureType;

import featurespec.FeatureSpec;

import flow.DataStream;

import foldable.LayoutCallback;

import functions.BinaryFunction;

import host.HostView;

import imaging.ImageMetadata;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import layout.LayoutInfoHandler;
import layout.ListenerRegistration;

import listing.BoundsCallback;
import listing.ListLayout;
import listing.ListLayoutParams;

import logging.Logger;

import mouse.MouseCursorHandler;

import pairs.TextPair;

import pending.PendingTask;

import planes.PlaneSource;

import pointer.CursorMap;
import pointer.PointerView;

import profile.InstallDiagnostics;

import records.ValueRecord;

import relay.ListenerRelay;

import remote.RemoteCall;

import resolution.FeatureConflict;
import resolution.ResolutionResult;
import resolution.SupportedResult;
import resolution.UnsupportedResult;

import runtime.NullChecks;
import runtime.TypeRef;

import scanning.BarcodeSource;

import shared.AddressParcel;
import shared.BarcodeParcel;
import shared.CalendarParcel;
import shared.Checks;
import shared.ContactParcel;
import shared.DateParcel;
import shared.EmailParcel;
import shared.FeatureValidator;
import shared.GeoParcel;
import shared.LicenseParcel;
import shared.NameParcel;
import shared.PhoneParcel;
import shared.SmsParcel;
import shared.UrlParcel;
import shared.WifiParcel;

import store.PreferenceStore;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskSource;

import text.TextHelper;

import transforms.TransformWrapper;

import usecase.FeatureCombination;
import usecase.UseCaseKind;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;

import wifi.WifiEntry;

// Multi-purpose adapter: kind selects the behaviour, target holds the wrapped object.
public class TaggedAdapter implements ConfigSource, ImageReaderSource, ResultCallback, PreferenceStore,
                                        CameraResource, RemoteCall, CompleterResolver, InstallDiagnostics,
                                        BoundsCallback, SuccessListener, FailureListener, CancelListener,
                                        ViewCommand, PlaneSource, BarcodeSource, InsetsListener {
    /**
     * Fixed tag that handleResult and onFailure read to pick a branch; the typed constructors set
     * it to 0, 9, 11 or 13, and the others take it from the caller.
     */
    public final int kind;
    /**
     * Wrapped object whose runtime type must match whatever the called method casts it to; a
     * mismatch fails with ClassCastException at the cast. The field is not final, so it can be
     * replaced after construction.
     */
    public Object target;

    /**
     * Stores the given object as is; nothing checks that its type fits the kind.
     */
    public TaggedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a default target from the kind alone: a PendingTask for 19, and for 20 a latch with
     * count 1, which a single countDown from handleResult, signal or onError releases. Any other
     * kind gets a fresh default instance.
     */
    public TaggedAdapter(int kind) {
        this.kind = kind;

        switch (kind) {
            case 19:
                this.target = new PendingTask(19);
                break;
            case 20:
                this.target = new CountDownLatch(1);
                break;
            default:
                this.target = new androidx.lifecycle.C_2();
                break;
        }
    }

    /**
     * Kind 9 wraps a new TextHelper built around the given view.
     */
    public TaggedAdapter(TextView textView) {
        this.kind = 9;
        this.target = new TextHelper(textView);
    }

    /**
     * Kind 0 copies the entries into a HashMap keyed by type, and every element must be a
     * TypedEntry or the loop throws ClassCastException. When two entries share a type, the one
     * iterated last wins, so the set's iteration order decides which value stays.
     */
    public TaggedAdapter(Set entries) {
        this.kind = 0;
        this.target = new HashMap<>();
        for (TypedEntry entry : (Set<TypedEntry>) entries) {
            ((HashMap) this.target).put(entry.type, entry.value);
        }
    }

    /**
     * Kind 13 holds a copy of the quirk list, so later changes to the caller's list do not reach
     * this adapter; the lookups below need every element to be a DeviceQuirk.
     */
    public TaggedAdapter(List quirks) {
        this.kind = 13;
        this.target = new ArrayList<>(quirks);
    }

    /**
     * Matches through isAssignableFrom, so a quirk whose class is a subclass of clazz also counts;
     * an empty list gives false.
     */
    public boolean hasInstanceOf(Class clazz) {
        for (Object it : (ArrayList) this.target) {
            if (clazz.isAssignableFrom(((DeviceQuirk) it).getClass())) return true;
        }
        return false;
    }

    /**
     * Unlike hasInstanceOf, this compares classes exactly, so a subclass of clazz does not match.
     * The first exact match in list order is returned, and null means none matched.
     */
    public DeviceQuirk findInstance(Class clazz) {
        for (Object it : (ArrayList) this.target) {
            DeviceQuirk quirk = (DeviceQuirk) it;
            if (quirk.getClass() == clazz) return quirk;
        }
        return null;
    }

    /**
     * Returns a new list, in list order, of every quirk whose class is clazz or a subclass of it;
     * the list is empty when none match.
     */
    public ArrayList findAllInstances(Class clazz) {
        ArrayList result = new ArrayList();
        for (Object it : (ArrayList) this.target) {
            DeviceQuirk quirk = (DeviceQuirk) it;
            if (clazz.isAssignableFrom(quirk.getClass())) {
                result.add(quirk);
            }
        }
        return result;
    }

    /**
     * Joins the simple class names of the held quirks with " | ". Quirks of classes QuirkOne and
     * QuirkTwo give "QuirkOne | QuirkTwo", and an empty list gives an empty string.
     */
    public static String describeChain(TaggedAdapter adapter) {
        ArrayList names = new ArrayList();
        for (Object quirk : (ArrayList) adapter.target) names.add(((DeviceQuirk) quirk).getClass().getSimpleName());
        StringBuilder builder = new StringBuilder();
        Iterator it = names.iterator();
        // Each pass appends a name, stops if it was the last one, and only then adds the
        // separator, so the result never ends with a separator.
        if (it.hasNext()) while (true) {
            builder.append((CharSequence) it.next());
            if (!it.hasNext()) break;
            builder.append(" | ");
        }
        return builder.toString();
    }

    /**
     * Kind 11 keeps only the request, which accept later sends; the api argument is not stored.
     */
    public TaggedAdapter(ServiceApi api, ServiceRequest request) {
        this.kind = 11;
        this.target = request;
    }

    /**
     * Only kind 4 reacts, by closing the wrapped image; every other kind ignores the failure.
     */
    @Override
    public void onFailure(Throwable t) {
        switch (this.kind) {
            case 4:
                ((ClosableImage) this.target).close();
        }
    }

    /**
     * Kind 4 ignores the result and kind 5 runs the pending action. Every other kind treats the
     * target as a latch and counts it down, so for those kinds a target of any other type throws
     * ClassCastException.
     */
    @Override
    public void handleResult(Object result) {
        switch (this.kind) {
            case 4:
                break;
            case 5:
                ((PendingAction) this.target).run();
                break;
            default:
                ((CountDownLatch) this.target).countDown();
        }
    }

    /**
     * Releases one count of the wrapped latch; with the count-1 latch built for kind 20, the first
     * call opens it.
     */
    @Override
    public void signal() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Sends the stored request to the client's service in a single parcel, written in this order:
     * interface token, a callback binder around the task source, the request, then a null binder.
     * Parcels are read back in the order they were written, so the sequence must stay as it is.
     */
    @Override
    public void accept(Object client, Object source) {
        BaseGmsClient gmsClient = (ServiceClient) client;
        TaskSource taskSource = (TaskSource) source;
        ResultBinder callback = new ResultBinder(taskSource, 1);

        BinderProxy service = (ServiceStub) gmsClient.getService();
        ServiceRequest request = (ServiceRequest) this.target;
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, request);
        parcel.writeStrongBinder(null);
        service.transactOneWay(parcel, 2);
    }

    /**
     * Returns null for a null image. Otherwise it pairs the image with its width and height and
     * with metadata that carries an empty tag set and the image's own timestamp.
     */
    public static SizedImage wrapImage(CameraImage image) {
        if (image == null) return null;
        TagSet tags = TagSet.EMPTY;
        Size size = new Size(image.getWidth(), image.getHeight());
        ImageMetadata metadata = new ImageMetadata(null, tags, image.getImageInfo().getTimestamp());
        return new SizedImage(image, size, new ImageInfoHolder(metadata));
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Turns the install result code into its constant name for the log, then stores the code on
     * the wrapped receiver.
     */
    @Override
    public void reportResult(int code, Object data) {
        String str;

        switch (code) {
            case ProfileInstaller.RESULT_IO_EXCEPTION:
                str = "RESULT_IO_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_INSTALL_SUCCESS:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case ProfileInstaller.RESULT_NOT_WRITABLE:
                str = "RESULT_NOT_WRITABLE";
                break;

            case ProfileInstaller.RESULT_ALREADY_INSTALLED:
                str = "RESULT_ALREADY_INSTALLED";
                break;

            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            // An unrecognised code logs an empty message but still reaches setResultCode below.
            default:
                str = "";
        }

        // Only a missing baseline profile, an IO exception and a parse exception come with a
        // Throwable in data and are logged as errors; all other codes are logged at debug level.
        if (code == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || code == ProfileInstaller.RESULT_IO_EXCEPTION
                || code == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        // The code is set on the receiver for every input, known or unknown, after the log line is
        // written.
        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
        profileInstallReceiver.setResultCode(code);
    }

    /**
     * Attaches the completer to the wrapped chain only once: a second call fails the state check
     * because the field is no longer null. It returns a label built from the chain's string form.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        ChainedFuture chain = (ChainedFuture) this.target;
        Checks.checkState("The result can only set once!", chain.completer == null);
        chain.completer = completer;
        return "FutureChain[" + chain + "]";
    }

    private void ignoreError(Throwable e) {
    }

    /**
     * An error only releases the wrapped latch, so a thread waiting on it resumes whether the work
     * succeeded or failed.
     */
    @Override
    public void onError(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * If the behaviour allows dismissing the view, this slides the view off by one full width,
     * makes it fully transparent, and returns true; otherwise it changes nothing and returns
     * false.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.canSwipeDismissView(view)) {
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = behavior.swipeDirection;
            // Direction 0 under RTL, or direction 1 under LTR, moves the view left by its width;
            // every other case, including directions other than 0 and 1, moves it right. A
            // 300-pixel view with direction 0 under LTR gets an offset of +300.
            int offset = direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * The plane accessors forward unchanged to the wrapped image plane.
     */
    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    @Override
    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    /**
     * The barcode accessors return fields of the wrapped parcel directly, so arrays such as the
     * corner points and raw bytes are the parcel's own references and are not copied.
     */
    @Override
    public int getFormat() {
        return ((BarcodeParcel) this.target).format;
    }

    @Override
    public String getValue() {
        return ((BarcodeParcel) this.target).displayValue;
    }

    @Override
    public Point[] getPoints() {
        return ((BarcodeParcel) this.target).cornerPoints;
    }

    @Override
    public String getText() {
        return ((BarcodeParcel) this.target).rawValue;
    }

    /**
     * Returns the smallest axis-aligned rectangle that holds every corner point, or null when
     * there is no point array.
     */
    @Override
    public Rect getBoundingRect() {
        Point[] points = getPoints();
        if (points != null) {
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            // Starting from the extreme int values lets the first point set all four bounds.
            // Corners (10,20), (40,5) and (25,30) give left 10, top 5, right 40, bottom 30. An
            // empty array leaves the start values, so the rectangle has left Integer.MAX_VALUE and
            // right Integer.MIN_VALUE.
            int maxY = Integer.MIN_VALUE;

            for (Point point : points) {
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }

            return new Rect(minX, minY, maxX, maxY);
        }
        return null;
    }

    @Override
    public int getValueType() {
        return ((BarcodeParcel) this.target).valueType;
    }

    @Override
    public byte[] getData() {
        return ((BarcodeParcel) this.target).rawBytes;
    }

    /**
     * Each structured getter returns null when its section of the parcel is null; otherwise it
     * copies that section's fields into a new value object.
     */
    @Override
    public GeoLocation getCoordinates() {
        GeoParcel geo = ((BarcodeParcel) this.target).geoPoint;
        return geo != null ? new GeoLocation(geo.lat, geo.lng) : null;
    }

    @Override
    public WifiEntry getWifi() {
        WifiParcel wifi = ((BarcodeParcel) this.target).wifi;
        if (wifi != null) {
            String ssid = wifi.ssid;
            String password = wifi.password;
            int encryptionType = wifi.encryptionType;
            // The entry takes the encryption type first, followed by the SSID and then the
            // password.
            return new WifiEntry(encryptionType, ssid, password);
        }
        return null;
    }

    @Override
    public LicenseInfo getDriverLicense() {
        LicenseParcel license = ((BarcodeParcel) this.target).driverLicense;
        return license != null ? new LicenseInfo(license.documentType, license.firstName, license.middleName,
                license.lastName, license.gender, license.addressStreet, license.addressCity, license.addressState,
                license.addressZip, license.licenseNumber, license.issueDate, license.birthDate, license.expiryDate,
                license.issuingCountry) : null;
    }

    @Override
    public PhoneEntry getPhone() {
        PhoneParcel phone = ((BarcodeParcel) this.target).phone;
        return phone != null ? new PhoneEntry(phone.number, phone.type) : null;
    }

    @Override
    public EmailEntry getEmail() {
        EmailParcel email = ((BarcodeParcel) this.target).email;
        return email == null ? null : new EmailEntry(email.type, email.address, email.subject, email.body);
    }

    @Override
    public TextPair getSms() {
        SmsParcel sms = ((BarcodeParcel) this.target).sms;
        // The message goes first and the phone number second; the URL getter below likewise puts
        // the title before the address, and both pass false as the third argument.
        return sms == null ? null : new TextPair(sms.message, sms.phoneNumber, false);
    }

    @Override
    public TextPair getUrl() {
        UrlParcel url = ((BarcodeParcel) this.target).url;
        return url != null ? new TextPair(url.title, url.url, false) : null;
    }

    /**
     * Start and end are each optional: a missing one becomes null without dropping the event, and
     * each present date is built from its raw value with 0 as the second argument.
     */
    @Override
    public ValueRecord getCalendarEvent() {
        CalendarParcel event = ((BarcodeParcel) this.target).calendarEvent;
        if (event != null) {
            DateParcel start = event.start;
            DateParcel end = event.end;
            return new ValueRecord(event.summary, event.description, event.location, event.organizer, event.status,
                    start == null ? null : new CalendarDate(start.rawValue, 0),
                    end != null ? new CalendarDate(end.rawValue, 0) : null);
        }
        return null;
    }

    /**
     * The listener is not registered directly on the reader; a relay that holds both this adapter
     * and the listener is registered in its place.
     */
    @Override
    public void addListener(ImageAvailableListener listener, Executor executor) {
        ((ImageReaderHandle) this.target).addListener(new ListenerRelay(4, this, listener), executor);
    }

    @Override
    public void close() {
        ((ImageReaderHandle) this.target).close();
    }

    @Override
    public int getFlags() {
        return ((ImageReaderHandle) this.target).getFlags();
    }

    @Override
    public int getHeight() {
        return ((ImageReaderHandle) this.target).getHeight();
    }

    /**
     * Both acquire methods pass the reader's image through wrapImage, so a null from the reader
     * stays null.
     */
    @Override
    public CameraImage acquireNextImage() {
        CameraImage image = ((ImageReaderHandle) this.target).acquireNextImage();
        return wrapImage(image);
    }

    @Override
    public CameraImage acquireLatestImage() {
        CameraImage image = ((ImageReaderHandle) this.target).acquireLatestImage();
        return wrapImage(image);
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderHandle) this.target).getSurface();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderHandle) this.target).getWidth();
    }

    @Override
    public int getMaxSize() {
        return ((ImageReaderHandle) this.target).getMaxSize();
    }

    /**
     * The top edge includes the decoration inset and the top margin. Top 100 with inset 8 and
     * margin 12 gives 80.
     */
    @Override
    public int getChildTop(View view) {
        ViewGroup.MarginLayoutParams topMarginLayoutParams = (ListLayoutParams) view.getLayoutParams();
        int top = view.getTop();
        int topInset = ((ListLayoutParams) view.getLayoutParams()).insets.top;
        return top - topInset - topMarginLayoutParams.topMargin;
    }

    /**
     * Mirror of getChildTop on the bottom edge: bottom 200 with inset 8 and margin 12 gives 220.
     */
    @Override
    public int getChildBottom(View view) {
        ViewGroup.MarginLayoutParams bottomMarginLayoutParams = (ListLayoutParams) view.getLayoutParams();
        int bottom = view.getBottom();
        int bottomInset = ((ListLayoutParams) view.getLayoutParams()).insets.bottom;
        return bottom + bottomInset + bottomMarginLayoutParams.bottomMargin;
    }

    @Override
    public CameraConfig getOwner() {
        return (CameraConfig) this.target;
    }

    /**
     * Builds a proxy that implements the Consumer class loaded through the wrapped class loader
     * and routes its calls to a handler carrying the type and callback. It then reflectively calls
     * the component's addWindowLayoutInfoListener with the activity and the proxy. The returned
     * registration holds the remove method, the component and that same proxy, so the very
     * listener that was added can later be removed.
     */
    public ListenerRegistration addWindowLayoutListener(
            Object component,
            TypeRef type,
            Activity activity,
            LayoutCallback callback
    ) {
        try {
            Object[] args = new Object[2];
            args[0] = activity;
            LayoutInfoHandler handler = new LayoutInfoHandler(type, callback);
            // One loader supplies the Consumer class for the proxy and for both getMethod lookups,
            // so the proxy's interface is the exact parameter type being looked up.
            Object proxy = Proxy.newProxyInstance((ClassLoader) this.target, new Class[]{this.loadConsumerClass()}, handler);
            args[1] = proxy;
            NullChecks.checkNotNullValue(proxy, "newProxyInstance(loader,\u2026onsumerClass()), handler)");

            component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, this.loadConsumerClass()).invoke(component, args);
            Method removeMethod = component.getClass().getMethod("removeWindowLayoutInfoListener", this.loadConsumerClass());
            return new ListenerRegistration(removeMethod, component, proxy);
        } catch (Throwable thrown) {
            // Every failure is rethrown as is, including missing methods, class loading errors and
            // errors from the invoked method; those last arrive wrapped in
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads Consumer through the wrapped loader and throws ClassNotFoundException if that loader
     * cannot find it.
     */
    public Class loadConsumerClass() throws ClassNotFoundException {
        Class consumerClass = ((ClassLoader) this.target).loadClass("java.util.function.Consumer");
        NullChecks.checkNotNullValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    // Tries the remaining candidates with and without each one, keeping the first supported combination.
    public ResolutionResult resolveFeatureGroup(FeatureGroupRequest request, ArrayList candidates, int index, List selected) {
        // Base case, reached once every candidate has been included or skipped. The request's own
        // features come first and the chosen candidates follow in order; the LinkedHashSet keeps
        // that order and drops duplicates.
        if (index >= candidates.size()) {
            Set featureSet = request.features;
            NullChecks.checkNotNullArg(featureSet, "<this>");
            NullChecks.checkNotNullArg(selected, "elements");
            int initialCapacity = Capacities.forSize(featureSet.size() + selected.size());
            LinkedHashSet combined = new LinkedHashSet(initialCapacity);
            combined.addAll(featureSet);
            combined.addAll(selected);
            Logger.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + combined + ", useCases = " + request.useCases);

            CameraDetails cameraDetails = (CameraDetails) this.target;
            FeatureCombination combination = new FeatureCombination(combined);

            for (Object feature : combined) {
                ((FeatureSpec) feature).getClass();
            }

            // Either exception from validation counts as unsupported: a warning is logged, and the
            // caller moves on to the next combination.
            try {
                FeatureValidator.validate(cameraDetails, request, combination);
            } catch (IllegalArgumentException | UnsupportedConfigException e) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                return UnsupportedResult.INSTANCE;
            }

            return new SupportedResult(new FeatureCombination(combined));
        } else {
            // Trying with the candidate before trying without it gives earlier candidates
            // priority. With candidates [first, second], the combinations tried are {first,
            // second}, {first}, {second}, then {}, and the first supported one wins. Each level
            // can double the work, so n candidates may cost up to 2^n validations.
            int nextIndex = index + 1;
            Object candidate = candidates.get(index);

            NullChecks.checkNotNullArg(selected, "<this>");

            // A new list is built so that the skip branch below still sees selected without the
            // candidate.
            ArrayList withCandidate = new ArrayList(selected.size() + 1);
            withCandidate.addAll(selected);
            withCandidate.add(candidate);

            ResolutionResult result = this.resolveFeatureGroup(request, candidates, nextIndex, withCandidate);

            if (result instanceof SupportedResult) {
                return result;
            }

            return this.resolveFeatureGroup(
                    request,
                    candidates,
                    nextIndex,
                    selected
            );
        }
    }

    /**
     * Returns a conflict naming the use case kinds the feature needs when none of them is in the
     * list, or null when a needed kind is present.
     */
    public static FeatureConflict buildFeatureConflict(FeatureSpec feature, List list) {
        boolean hasCapture = false;
        // An empty list skips the scan and leaves the flag false, so any handled feature type then
        // yields a conflict.
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if (useCase instanceof CaptureUseCase) {
                    hasCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if (useCase instanceof PreviewUseCase || UseCaseChecks.isVideoUseCase(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }

        String reason;
        FeatureType type = feature.getType();
        // Frame rate range, dynamic range and stabilisation need a preview or video use case,
        // while an image format needs an image capture use case. A list that holds only a capture
        // use case gives DYNAMIC_RANGE a conflict whose reason joins the preview and video capture
        // kinds with " or ".
        switch (type) {
            case FPS_RANGE:
            case DYNAMIC_RANGE:
            case VIDEO_STABILIZATION:
                String videoReason = UseCaseKind.PREVIEW + " or " + UseCaseKind.VIDEO_CAPTURE;
                if (hasPreviewOrVideo) {
                    reason = null;
                } else {
                    reason = videoReason;
                }
                break;
            case IMAGE_FORMAT:
                String imageCaptureReason = UseCaseKind.IMAGE_CAPTURE.toString();
                if (hasCapture) {
                    reason = null;
                } else {
                    reason = imageCaptureReason;
                }
                break;

            default:
                // Any other feature type throws instead of returning null.
                throw new NoMatchingBranchException();
        }

        if (reason != null) {
            return new FeatureConflict(reason, feature);
        }
        return null;
    }

    public TaggedAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public void flush() {
        ((ImageReaderHandle) this.target).flush();
    }

    @Override
    public int getChildCount() {
        ListLayout layout = (ListLayout) this.target;
        return layout.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        return ((ListLayout) this.target).getChildAt(index);
    }

    /**
     * Sets null as the result of the task held by the wrapped pending task.
     */
    public void clearCallback() {
        ((PendingTask) this.target).task.setResult(null);
    }

    /**
     * Sets the view's pointer icon from a cursor name. The name table is built on the first call
     * and then shared by every later call through a static field.
     */
    public void setPointerType(String pointerType) {
        PointerView pointerView = ((MouseCursorHandler) this.target).view;
        // Several names share one icon type: move and allScroll, forbidden and noDrop, and the
        // four horizontal resize names.
        if (MouseCursorHandler.cursorMap == null) {
            CursorMap cursorTypes = new CursorMap(0);
            cursorTypes.put("alias", PointerIcon.TYPE_ALIAS);
            cursorTypes.put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
            cursorTypes.put("basic", PointerIcon.TYPE_DEFAULT);
            cursorTypes.put("cell", PointerIcon.TYPE_CELL);
            cursorTypes.put("click", PointerIcon.TYPE_HAND);
            cursorTypes.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
            cursorTypes.put("copy", PointerIcon.TYPE_COPY);
            cursorTypes.put("forbidden", PointerIcon.TYPE_NO_DROP);
            cursorTypes.put("grab", PointerIcon.TYPE_GRAB);
            cursorTypes.put("grabbing", PointerIcon.TYPE_GRABBING);
            cursorTypes.put("help", PointerIcon.TYPE_HELP);
            cursorTypes.put("move", PointerIcon.TYPE_ALL_SCROLL);
            cursorTypes.put("none", PointerIcon.TYPE_NULL);
            cursorTypes.put("noDrop", PointerIcon.TYPE_NO_DROP);
            cursorTypes.put("precise", PointerIcon.TYPE_CROSSHAIR);
            cursorTypes.put("text", PointerIcon.TYPE_TEXT);
            cursorTypes.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            cursorTypes.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            cursorTypes.put("resizeUpLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            cursorTypes.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            cursorTypes.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            cursorTypes.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            cursorTypes.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            cursorTypes.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            cursorTypes.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            cursorTypes.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            cursorTypes.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            cursorTypes.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            cursorTypes.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            cursorTypes.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            cursorTypes.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
            cursorTypes.put("wait", PointerIcon.TYPE_WAIT);
            cursorTypes.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
            cursorTypes.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);

            MouseCursorHandler.cursorMap = cursorTypes;
        }

        // Unknown pointer names fall back to TYPE_DEFAULT, the same type stored for "basic".
        int iconType = MouseCursorHandler.cursorMap.getOrDefault(pointerType, PointerIcon.TYPE_DEFAULT);
        // The system icon is looked up with the view's context, and the cast requires the pointer
        // view to be a HostView.
        pointerView.setPointerIcon(PointerIcon.getSystemIcon(((HostView) pointerView).getContext(), iconType));
    }

    /**
     * Space left along the list's main axis is the extent minus the trailing padding; extent 600
     * with trailing padding 40 gives 560.
     */
    @Override
    public int getRemainingSpace() {
        ListLayout layout = (ListLayout) this.target;
        return layout.extent - layout.getTrailingPadding();
    }

    @Override
    public DataStream getUpdates() {
        return ((PreferenceStore) this.target).getUpdates();
    }

    /**
     * The caller's transform is wrapped, with null as the wrapper's second argument, before it is
     * passed on; the wrapped store's return value is returned unchanged.
     */
    @Override
    public Object updateData(BinaryFunction transform, Completion completion) {
        return ((PreferenceStore) this.target).updateData(new TransformWrapper(transform, null), completion);
    }

    /**
     * Does its work only when the insets differ from the ones last stored: it stores them, records
     * whether there is a top inset for drawing the status bar background, and requests a layout.
     * Equal insets return at once without a layout request.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        InsetsImpl impl = insets.impl;
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        if (!Objects.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets;
            int topInset = insets.getTopInset();
            boolean hasTopInset = topInset > 0;
            layout.mDrawStatusBarBackground = hasTopInset;
            // Drawing is skipped only when there is neither a top inset nor a background: top
            // inset 0 with no background sets willNotDraw to true, while a top inset of 24 sets it
            // to false.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((ChildParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        // The same insets object is returned as received.
        return insets;
    }

    /**
     * Builds a contact record. The name becomes a seven-field record or null, and the phone, email
     * and address arrays become lists that skip null entries; a null array gives an empty list,
     * not null.
     */
    @Override
    public ValueRecord getContactDetails() {
        ContactParcel contact = ((BarcodeParcel) this.target).contactInfo;
        if (contact != null) {
            NameParcel nameParcel = contact.name;
            ValueRecord name = nameParcel == null ? null : new ValueRecord(
                    nameParcel.formattedName, nameParcel.pronunciation, nameParcel.prefix,
                    nameParcel.first, nameParcel.middle, nameParcel.last, nameParcel.suffix
            );

            String organization = contact.organization;
            String title = contact.title;

            PhoneParcel[] phoneParcels = contact.phones;
            ArrayList phones = new ArrayList();
            if (phoneParcels != null) {
                for (int i = 0; i < phoneParcels.length; i++) {
                    PhoneParcel phone = phoneParcels[i];
                    if (phone != null) {
                        String number = phone.number;
                        int type = phone.type;
                        phones.add(new PhoneEntry(number, type));
                    }
                }
            }

            EmailParcel[] emailParcels = contact.emails;
            ArrayList emails = new ArrayList();
            if (emailParcels != null) {
                for (int i = 0; i < emailParcels.length; i++) {
                    EmailParcel email = emailParcels[i];
                    if (email != null) {
                        int type = email.type;
                        String address = email.address;
                        String subject = email.subject;
                        String body = email.body;
                        emails.add(new EmailEntry(type, address, subject, body));
                    }
                }
            }

            String[] urlArray = contact.urls;
            // Arrays.asList wraps the parcel's array without copying it, so this list is
            // fixed-size and shares that array; a missing array gives an empty ArrayList.
            List urls = urlArray != null ? Arrays.asList(urlArray) : new ArrayList();

            AddressParcel[] addressParcels = contact.addresses;
            ArrayList addresses = new ArrayList();
            if (addressParcels != null) {
                for (AddressParcel address : addressParcels) {
                    if (address != null) {
                        int type = address.type;
                        String[] lines = address.addressLines;
                        addresses.add(new PostalAddress(type, lines));
                    }
                }
            }

            return new ValueRecord(name, organization, title, phones, emails, urls, addresses);
        }
        return null;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
