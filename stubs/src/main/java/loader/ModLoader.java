// Stand-in for Fabric Loader: a Mixin service; it weaves the mixins, starts the mod, then the game console.
package loader;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    public static JsonObject mod;
    private static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        mod = JsonParser.parseReader(new InputStreamReader(resource("fabric.mod.json"))).getAsJsonObject();
        if (transformer == null) {
            MixinBootstrap.init();
            // The side is fixed to the client here; Fabric Loader sets it from how the game was
            // launched.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = ((ModLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        }
        // Fabric Loader loads the game once per process, but here each call builds a new loader.
        // Static state such as listeners, commands and the config list starts empty each time,
        // while the Mixin transformer built above is reused.
        ClassLoader game = new ClassLoader(null) { // a fresh game each start
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (!name.startsWith("net.minecraft.") && !name.startsWith("me.telnero.")) return ModLoader.class.getClassLoader().loadClass(name);
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        // Only main entrypoints run here; on a client, Fabric Loader also runs the client
        // entrypoints.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            String[] reference = entrypoint.getAsString().split("::");
            game.loadClass(reference[0]).getMethod(reference[1]).invoke(null);
        }
        game.loadClass("net.minecraft.GameConsole").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static InputStream resource(String name) { return ModLoader.class.getClassLoader().getResourceAsStream(name); }

    private static byte[] bytes(String className) throws ClassNotFoundException {
        try (InputStream in = resource(className.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            throw new ClassNotFoundException(className, e);
        }
    }

    public String getName() { return "ModLoader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return resource(name); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, false, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; } // Mixin keeps the key it resolved
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
