/*
 * Tests the feature group logic in TaggedAdapter. buildFeatureConflict names the use case a
 * feature needs when none of the given use cases supplies it. resolveFeatureGroup extends a
 * requested feature set with the candidates the camera supports. The resolve helper builds the
 * request and the camera details, then starts the search at candidate index 0 with an empty list.
 * The last test checks that a conflicting request gives the shared UnsupportedResult and logs a
 * warning.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.util.Log;

import camera.CameraUseCase;
import camera.CaptureUseCase;
import camera.FeatureGroupRequest;
import camera.PreviewUseCase;

import capture.CameraDetails;

import feature.FeatureType;

import featurespec.FeatureSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import resolution.ResolutionResult;
import resolution.SupportedResult;
import resolution.UnsupportedResult;

import usecase.UseCaseKind;

@RunWith(RobolectricTestRunner.class)
public class FeatureGroupTest {
    final FeatureSpec fps = new FeatureSpec(FeatureType.FPS_RANGE);
    final FeatureSpec hdr = new FeatureSpec(FeatureType.DYNAMIC_RANGE);
    final FeatureSpec format = new FeatureSpec(FeatureType.IMAGE_FORMAT);
    /**
     * A single image capture use case: it satisfies IMAGE_FORMAT but not FPS_RANGE.
     */
    final List capture = Arrays.asList(new CaptureUseCase());

    @Test
    public void buildsAConflictWhenTheNeededUseCaseIsMissing() {
        // FPS_RANGE with only image capture yields the reason "PREVIEW or VIDEO_CAPTURE", and
        // IMAGE_FORMAT with no use cases yields "IMAGE_CAPTURE". No conflict (null) is expected
        // when a matching use case is present.
        assertEquals("PREVIEW or VIDEO_CAPTURE", TaggedAdapter.buildFeatureConflict(fps, capture).reason);
        assertEquals("IMAGE_CAPTURE", TaggedAdapter.buildFeatureConflict(format, new ArrayList()).reason);
        assertNull(TaggedAdapter.buildFeatureConflict(format, capture));
        assertNull(TaggedAdapter.buildFeatureConflict(fps, Arrays.asList(new PreviewUseCase())));
        assertNull(TaggedAdapter.buildFeatureConflict(hdr, Arrays.asList(new CameraUseCase(UseCaseKind.VIDEO_CAPTURE))));
        // A null use case list throws instead of producing a conflict.
        assertThrows(NullPointerException.class, () -> TaggedAdapter.buildFeatureConflict(fps, null));
    }

    ResolutionResult resolve(Set requested, List useCases, Set supported, FeatureSpec... candidates) {
        FeatureGroupRequest request = new FeatureGroupRequest(requested, useCases);
        TaggedAdapter camera = new TaggedAdapter(7, new CameraDetails(supported));
        // The candidates are copied into a resizable list rather than passed as the fixed-size
        // list from Arrays.asList.
        return camera.resolveFeatureGroup(request, new ArrayList(Arrays.asList(candidates)), 0, new ArrayList());
    }

    @Test
    public void resolvesTheRequestWithEarlierCandidatesFirst() {
        List useCases = Arrays.asList(new PreviewUseCase(), new CaptureUseCase());
        Set all = new HashSet(Arrays.asList(fps, hdr, format));
        // All three features are supported, so the result keeps the requested fps first and then
        // adds the candidates in the order given: fps, format, hdr.
        SupportedResult result = (SupportedResult) resolve(Set.of(fps), useCases, all, format, hdr);
        assertEquals(Arrays.asList(fps, format, hdr), new ArrayList(result.combination.features));

        // format is not in the supported set, so it is skipped and only hdr is added after fps.
        result = (SupportedResult) resolve(Set.of(fps), useCases, Set.of(fps, hdr), format, hdr);
        assertEquals(Arrays.asList(fps, hdr), new ArrayList(result.combination.features));
    }

    @Test
    public void givesUnsupportedWhenTheRequestConflicts() {
        // fps needs a preview or video use case, but only image capture is present. The request
        // therefore resolves to the singleton UnsupportedResult.
        assertSame(UnsupportedResult.INSTANCE, resolve(Set.of(fps), capture, Set.of(fps, format), format));
        // Robolectric's ShadowLog captures the warning, which must be logged under this tag with
        // an IllegalArgumentException attached.
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("CameraInfoInternal").get(0);
        assertEquals(Log.WARN, warning.type);
        assertEquals(IllegalArgumentException.class, warning.throwable.getClass());
    }
}
