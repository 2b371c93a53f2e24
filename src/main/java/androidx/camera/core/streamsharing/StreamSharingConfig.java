/*
 * Wraps one OptionsBundle as the configuration object for StreamSharing, answering the queries of
 * the three interfaces it implements. Each overridden method other than i() hands this object,
 * plus any argument it received, to a static helper on ImageOutputConfig, ImageInputConfig,
 * UseCaseConfig, ReadableConfig, TargetConfig or UseCaseEventConfig and returns that helper's
 * result unchanged (m returns nothing), so the class adds no logic of its own. The bundle given to
 * the constructor is the only instance state and i() returns it. S() adds one typed read, the
 * capture-type list stored under the option H.
 */
package androidx.camera.core.streamsharing;

import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.internal.ThreadConfig;
import androidx.camera.core.internal.UseCaseEventConfig;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.List;
import java.util.Set;

/**
 * Objects come only from the package-private constructor, so code outside this package cannot
 * create one directly.
 */
public class StreamSharingConfig implements UseCaseConfig<StreamSharing>, ImageOutputConfig, ThreadConfig {

    /**
     * Key for the capture-type list, declared with List as its value type; being static, it is one
     * object shared by every instance. Java keeps this field apart from the method H() because a
     * field is never named with parentheses, and S() refers to the field.
     */
    static final Config.Option H =
            Config.Option.a("camerax.core.streamSharing.captureTypes",
                    List.class);

    /**
     * The wrapped options and the only instance state; it is final, so it is set once and i()
     * returns the same reference for the object's lifetime.
     */
    private final OptionsBundle G;

    StreamSharingConfig(@NonNull OptionsBundle optionsBundle) {
        this.G = optionsBundle;
    }

    @Override
    public int A(int value) {
        return ImageOutputConfig.k(this, value);
    }

    @Override
    public DynamicRange B() {
        return ImageInputConfig.a(this);
    }

    @Override
    public List C(List list) {
        return ImageOutputConfig.b(this, list);
    }

    @Override
    public boolean D(boolean value) {
        return UseCaseConfig.j(this, value);
    }

    @Override
    public boolean E() {
        return ImageInputConfig.c(this);
    }

    @Override
    public Size F(Size size) {
        return ImageOutputConfig.c(this, size);
    }

    @Override
    public boolean G(boolean value) {
        return UseCaseConfig.k(this, value);
    }

    @Override
    public int H() {
        return UseCaseConfig.g(this);
    }

    @Override
    public Size I(Size size) {
        return ImageOutputConfig.j(this, size);
    }

    @Override
    public Config.OptionPriority J(Config.Option option) {
        return ReadableConfig.c(this, option);
    }

    @Override
    public UseCaseConfigFactory.CaptureType K() {
        return UseCaseConfig.c(this);
    }

    @Override
    public String L() {
        return TargetConfig.a(this);
    }

    @Override
    public CameraSelector N(CameraSelector cameraSelector) {
        return UseCaseConfig.a(this, cameraSelector);
    }

    @Override
    public UseCase.EventCallback O(UseCase.EventCallback eventCallback) {
        return UseCaseEventConfig.a(this, eventCallback);
    }

    @Override
    public SessionConfig.OptionUnpacker P(SessionConfig.OptionUnpacker optionUnpacker) {
        return UseCaseConfig.f(this, optionUnpacker);
    }

    @Override
    public int Q(int value) {
        return ImageOutputConfig.e(this, value);
    }

    /**
     * Fetches option H through a() and casts the result to a raw List; a null result passes the
     * cast, while a stored value of another type would throw ClassCastException here.
     */
    public List S() {
        return (List) a(H);
    }

    @Override
    public Object a(Config.Option option) {
        return ReadableConfig.f(this, option);
    }

    @Override
    public boolean b(Config.Option option) {
        return ReadableConfig.a(this, option);
    }

    @Override
    public Set c() {
        return ReadableConfig.e(this);
    }

    @Override
    public Object d(Config.Option option, Object value) {
        return ReadableConfig.g(this, option, value);
    }

    @Override
    public Size e(Size size) {
        return ImageOutputConfig.d(this, size);
    }

    @Override
    public List g(List list) {
        return ImageOutputConfig.h(this, list);
    }

    @Override
    public ResolutionSelector h() {
        return ImageOutputConfig.f(this);
    }

    /**
     * Returns field G itself, not a copy, so callers get exactly the bundle passed to the
     * constructor; the method G(boolean) does not touch this field.
     */
    @Override
    public Config i() {
        return G;
    }

    @Override
    public int j() {
        return ImageInputConfig.b(this);
    }

    @Override
    public SessionConfig k(SessionConfig sessionConfig) {
        return UseCaseConfig.e(this, sessionConfig);
    }

    /**
     * This is the one override that returns nothing, so whatever it achieves happens inside
     * ReadableConfig.b with the name and matcher passed on.
     */
    @Override
    public void m(String name, Config.OptionMatcher optionMatcher) {
        ReadableConfig.b(this, name, optionMatcher);
    }

    @Override
    public Object n(Config.Option option, Config.OptionPriority optionPriority) {
        return ReadableConfig.h(this, option, optionPriority);
    }

    @Override
    public CaptureConfig.OptionUnpacker o(CaptureConfig.OptionUnpacker captureConfigOptionUnpacker) {
        return UseCaseConfig.b(this, captureConfigOptionUnpacker);
    }

    @Override
    public CaptureConfig q(CaptureConfig captureConfig) {
        return UseCaseConfig.d(this, captureConfig);
    }

    @Override
    public int r(int value) {
        return ImageOutputConfig.a(this, value);
    }

    @Override
    public String s(String value) {
        return TargetConfig.b(this, value);
    }

    @Override
    public Set u(Config.Option option) {
        return ReadableConfig.d(this, option);
    }

    @Override
    public ResolutionSelector v(ResolutionSelector resolutionSelector) {
        return ImageOutputConfig.g(this, resolutionSelector);
    }

    @Override
    public Range w(Range range) {
        return UseCaseConfig.i(this, range);
    }

    @Override
    public boolean x() {
        return ImageOutputConfig.l(this);
    }

    @Override
    public int y(int value) {
        return UseCaseConfig.h(this, value);
    }

    @Override
    public int z() {
        return ImageOutputConfig.i(this);
    }
}
