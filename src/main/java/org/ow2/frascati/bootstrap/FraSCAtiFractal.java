/*
 * Assembles a fixed tree of Fractal components whose root exposes composite-manager,
 * classloader-manager and membrane-generation server interfaces, and returns that root from
 * newFcInstance. newFcInstance0 works in three passes over the fields. First it creates each
 * component from its own factory class, names it, and sets string properties through the
 * sca-property-controller interface of eight of them. Next it places each component inside its
 * parent composite, and last it binds every client interface. The fields are shared only between
 * those passes, and each call replaces all of them with a fresh tree; getFcInstanceType describes
 * the root's three interfaces, and the two description methods are unsupported.
 */
package org.ow2.frascati.bootstrap;

import bralara.generated.scaCompositeFC2aa85a32;
import bralara.generated.scaCompositeFC90d9198f;
import bralara.generated.scaCompositeFC99108624;
import bralara.generated.scaCompositeFC9c448384;
import bralara.generated.scaCompositeFCabe93c84;
import bralara.generated.scaCompositeFCb62;
import bralara.generated.scaCompositeFCfc903ef1;

import org.ow2.frascati.assembly.factory.manager.AssemblyFactoryManagerFCscaPrimitiveFCb8bd3e3c;
import org.ow2.frascati.assembly.factory.processor.ScaBindingProcessorFCscaPrimitiveFC455485fa;
import org.ow2.frascati.assembly.factory.processor.ScaBindingScaProcessorFCscaPrimitiveFC6c5fc9f8;
import org.ow2.frascati.assembly.factory.processor.ScaComponentProcessorFCscaPrimitiveFC92b8bebf;
import org.ow2.frascati.assembly.factory.processor.ScaComponentPropertyProcessorFCscaPrimitiveFCa5089f13;
import org.ow2.frascati.assembly.factory.processor.ScaComponentReferenceProcessorFCscaPrimitiveFC55495ef4;
import org.ow2.frascati.assembly.factory.processor.ScaComponentServiceProcessorFCscaPrimitiveFC12857e4a;
import org.ow2.frascati.assembly.factory.processor.ScaCompositeProcessorFCscaPrimitiveFC2452afe2;
import org.ow2.frascati.assembly.factory.processor.ScaCompositePropertyProcessorFCscaPrimitiveFCa5089f13;
import org.ow2.frascati.assembly.factory.processor.ScaCompositeReferenceProcessorFCscaPrimitiveFC5caca62a;
import org.ow2.frascati.assembly.factory.processor.ScaCompositeServiceProcessorFCscaPrimitiveFC715d1b00;
import org.ow2.frascati.assembly.factory.processor.ScaImplementationCompositeProcessorFCscaPrimitiveFC208d8a66;
import org.ow2.frascati.assembly.factory.processor.ScaImplementationJavaProcessorFCscaPrimitiveFCc7bcc3b4;
import org.ow2.frascati.assembly.factory.processor.ScaImplementationProcessorFCscaPrimitiveFC2fdb2440;
import org.ow2.frascati.assembly.factory.processor.ScaInterfaceJavaProcessorFCscaPrimitiveFCa8b9fcda;
import org.ow2.frascati.assembly.factory.processor.ScaInterfaceProcessorFCscaPrimitiveFC2147b5fa;
import org.ow2.frascati.assembly.factory.processor.ScaPropertyTypeJavaProcessorFCscaPrimitiveFC8c5a5c93;
import org.ow2.frascati.assembly.factory.processor.ScaPropertyTypeXsdProcessorFCscaPrimitiveFC8c5a5c93;
import org.ow2.frascati.assembly.factory.processor.ScaWireProcessorFCscaPrimitiveFC4a15af7c;
import org.ow2.frascati.component.factory.impl.ComponentFactoryImplFCscaPrimitiveFC3d8f397a;
import org.ow2.frascati.component.factory.impl.MembraneProviderImplFCscaPrimitiveFCa3a6a30e;
import org.ow2.frascati.implementation.fractal.FrascatiImplementationFractalProcessorFCscaPrimitiveFCb400ad29;
import org.ow2.frascati.metamodel.frascati.FrascatiMetamodelProviderFCscaPrimitiveFCdc6e4c6c;
import org.ow2.frascati.parser.core.ScaComponentTypeParserFCscaPrimitiveFC32ae2854;
import org.ow2.frascati.parser.core.ScaCompositeParserFCscaPrimitiveFC6d16e4ab;
import org.ow2.frascati.parser.core.ScaConstrainingTypeParserFCscaPrimitiveFC805681f0;
import org.ow2.frascati.parser.core.ScaContributionParserFCscaPrimitiveFC848bfa9a;
import org.ow2.frascati.parser.core.ScaParserFCscaPrimitiveFC4266547c;
import org.ow2.frascati.parser.metamodel.ScaMetamodelProviderFCscaPrimitiveFCdc6e4c6c;
import org.ow2.frascati.parser.resolver.AuthenticationResolverFCscaPrimitiveFCb1d4ef6d;
import org.ow2.frascati.parser.resolver.AutowireResolverFCscaPrimitiveFC80d4b107;
import org.ow2.frascati.parser.resolver.CallbackInterfaceResolverFCscaPrimitiveFCb1d4ef6d;
import org.ow2.frascati.parser.resolver.ComponentReferenceTargetResolverFCscaPrimitiveFCb1d4ef6d;
import org.ow2.frascati.parser.resolver.CompositeInterfaceResolverFCscaPrimitiveFCb1d4ef6d;
import org.ow2.frascati.parser.resolver.ConstrainingTypeResolverFCscaPrimitiveFC7943ca04;
import org.ow2.frascati.parser.resolver.ImplementationCompositeResolverFCscaPrimitiveFCd637d1cb;
import org.ow2.frascati.parser.resolver.IncludeResolverFCscaPrimitiveFC768cdc1;
import org.ow2.frascati.parser.resolver.JavaInterfaceResolverFCscaPrimitiveFCb1d4ef6d;
import org.ow2.frascati.parser.resolver.JavaResolverFCscaPrimitiveFCb1d4ef6d;
import org.ow2.frascati.parser.resolver.PromoteResolverFCscaPrimitiveFCb1d4ef6d;

/**
 * Implements the Fractal Factory interface, so a caller can ask it for a component type and for
 * new instances. Every instance it returns is a newly built copy of the same component tree.
 */
public class FraSCAtiFractal implements org.objectweb.fractal.api.factory.Factory
{
    /**
     * Root composite of the tree and the value newFcInstance returns. It receives the four
     * top-level composites as sub-components, and its three server interfaces are the first things
     * bound in the binding pass.
     */
    private org.objectweb.fractal.api.Component frascatiFractal;
    /**
     * Composite that holds all twenty assembly primitives, from frascatiImplementationFractal
     * through scaPropertyTypeXsdProcessor. Its client interfaces reach parser and
     * componentFactoryComposite. Its internal interfaces of the same names are what the manager
     * and several processors bind to.
     */
    private org.objectweb.fractal.api.Component assemblyFactory;
    private org.objectweb.fractal.api.Component frascatiImplementationFractal;
    /**
     * Primitive at the centre of the assembly composite. It reaches the parsers and the component
     * factory through assemblyFactory's internal interfaces, and it hands work to
     * scaCompositeProcessor. Its composite-manager server interface is also the target of six
     * intent-loader clients and of scaBindingScaProcessor's composite-manager client.
     */
    private org.objectweb.fractal.api.Component assemblyFactoryManager;
    private org.objectweb.fractal.api.Component scaCompositeProcessor;
    private org.objectweb.fractal.api.Component scaCompositeServiceProcessor;
    private org.objectweb.fractal.api.Component scaCompositeReferenceProcessor;
    private org.objectweb.fractal.api.Component scaCompositePropertyProcessor;
    private org.objectweb.fractal.api.Component scaWireProcessor;
    private org.objectweb.fractal.api.Component scaComponentProcessor;
    private org.objectweb.fractal.api.Component scaComponentServiceProcessor;
    private org.objectweb.fractal.api.Component scaComponentReferenceProcessor;
    private org.objectweb.fractal.api.Component scaComponentPropertyProcessor;
    private org.objectweb.fractal.api.Component scaImplementationProcessor;
    private org.objectweb.fractal.api.Component scaImplementationCompositeProcessor;
    private org.objectweb.fractal.api.Component scaImplementationJavaProcessor;
    private org.objectweb.fractal.api.Component scaInterfaceProcessor;
    private org.objectweb.fractal.api.Component scaInterfaceJavaProcessor;
    private org.objectweb.fractal.api.Component scaBindingProcessor;
    private org.objectweb.fractal.api.Component scaBindingScaProcessor;
    private org.objectweb.fractal.api.Component scaPropertyTypeJavaProcessor;
    private org.objectweb.fractal.api.Component scaPropertyTypeXsdProcessor;
    /**
     * Composite for the parsing side, holding five sub-components. It exports
     * component-type-parser, composite-parser, constraining-type-parser and contribution-parser,
     * but assemblyFactory binds only to the composite and contribution ones.
     */
    private org.objectweb.fractal.api.Component parser;
    private org.objectweb.fractal.api.Component componentTypeParser;
    /**
     * compositeParserComposite is the wrapper, and compositeParser is the primitive inside it
     * together with the eleven resolvers. Outside callers reach the primitive through the
     * wrapper's exported composite-parser. The primitive reaches parsers outside the wrapper
     * through the wrapper's internal interfaces.
     */
    private org.objectweb.fractal.api.Component compositeParserComposite;
    private org.objectweb.fractal.api.Component compositeParser;
    /**
     * First link of the resolver chain, and the only resolver bound directly to compositeParser.
     * The other ten resolvers are reached one after another through next-resolver bindings.
     */
    private org.objectweb.fractal.api.Component includeResolver;
    private org.objectweb.fractal.api.Component constrainingTypeResolver;
    private org.objectweb.fractal.api.Component implementationCompositeResolver;
    private org.objectweb.fractal.api.Component javaResolver;
    private org.objectweb.fractal.api.Component javaInterfaceResolver;
    private org.objectweb.fractal.api.Component callbackResolver;
    private org.objectweb.fractal.api.Component componentReferenceTargetResolver;
    private org.objectweb.fractal.api.Component promoteResolver;
    private org.objectweb.fractal.api.Component compositeInterfaceResolver;
    private org.objectweb.fractal.api.Component authenticationResolver;
    /**
     * Last link of the resolver chain: newFcInstance0 binds no next-resolver client on it.
     */
    private org.objectweb.fractal.api.Component autowireResolver;
    private org.objectweb.fractal.api.Component constrainingTypeParser;
    private org.objectweb.fractal.api.Component contributionParser;
    /**
     * Wrapper around the scaParser primitive and its two metamodel providers. Four components
     * inside parser bind their sca-parser client to it: componentTypeParser,
     * compositeParserComposite, constrainingTypeParser and contributionParser.
     */
    private org.objectweb.fractal.api.Component scaParserComposite;
    private org.objectweb.fractal.api.Component scaParser;
    private org.objectweb.fractal.api.Component scaMetamodel;
    private org.objectweb.fractal.api.Component scaMetamodelFrascati;
    /**
     * Composite that exports component-factory, type-factory and membrane-generation, and forwards
     * all three to the factory primitive. tinfiOo, its other sub-component, is reached only
     * through factory.
     */
    private org.objectweb.fractal.api.Component componentFactoryComposite;
    private org.objectweb.fractal.api.Component tinfiOo;
    private org.objectweb.fractal.api.Component factory;
    /**
     * Placed in the root as its fourth sub-composite. newFcInstance0 adds nothing inside it and
     * binds none of its interfaces.
     */
    private org.objectweb.fractal.api.Component servicesComposite;

    /**
     * This factory offers only instantiation and type information, so asking it for a content
     * description fails immediately.
     */
    public Object getFcContentDesc()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Like the content description, a controller description is unavailable from this factory.
     */
    public Object getFcControllerDesc()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Fills every field in three passes whose order matters. All components are created and named
     * first, each is then added to its parent, and only after that are bindings made. This way
     * every binding, including those to a parent's internal interface through
     * getFcInternalInterface, joins components that already sit under the parent it runs through.
     * A checked Fractal exception stops the build midway and leaves the fields partly replaced;
     * newFcInstance wraps it.
     */
    private void newFcInstance0()
        throws Exception
    {
        // Each component comes from a no-argument factory object whose newFcInstance builds it,
        // and the name set right after is what its name controller reports. Composites get a
        // dotted, type-like name and primitives a short dashed one. The dashed names reappear as
        // suffixes of prefixed client names in the binding pass, for example
        // sca-property-type-java in property-types-sca-property-type-java.
        frascatiFractal = new scaCompositeFC2aa85a32().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(frascatiFractal).setFcName("org.ow2.frascati.bootstrap.FraSCAtiFractal");
        // The assembly composite is created here, but its twenty children are only created next
        // and added to it in the containment pass.
        assemblyFactory = new scaCompositeFC9c448384().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(assemblyFactory).setFcName("org.ow2.frascati.assembly.factory.AssemblyFactory");
        // Later bound as one of three implementation processors of scaImplementationProcessor,
        // under the client name implementations-frascati-implementation-fractal.
        frascatiImplementationFractal = new FrascatiImplementationFractalProcessorFCscaPrimitiveFCb400ad29().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(frascatiImplementationFractal).setFcName("frascati-implementation-fractal");
        assemblyFactoryManager = new AssemblyFactoryManagerFCscaPrimitiveFCb8bd3e3c().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(assemblyFactoryManager).setFcName("assembly-factory");
        // The manager calls this processor through composite-processor. In turn it reaches the
        // composite service, reference, property and wire processors created just after it, and
        // also the component processor.
        scaCompositeProcessor = new ScaCompositeProcessorFCscaPrimitiveFC2452afe2().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaCompositeProcessor).setFcName("sca-composite");
        scaCompositeServiceProcessor = new ScaCompositeServiceProcessorFCscaPrimitiveFC715d1b00().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaCompositeServiceProcessor).setFcName("sca-composite-service");
        scaCompositeReferenceProcessor = new ScaCompositeReferenceProcessorFCscaPrimitiveFC5caca62a().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaCompositeReferenceProcessor).setFcName("sca-composite-reference");
        scaCompositePropertyProcessor = new ScaCompositePropertyProcessorFCscaPrimitiveFCa5089f13().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaCompositePropertyProcessor).setFcName("sca-composite-property");
        scaWireProcessor = new ScaWireProcessorFCscaPrimitiveFC4a15af7c().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaWireProcessor).setFcName("sca-wire");
        // The component-side processors mirror the composite-side ones: a component processor plus
        // service, reference and property processors, each bound to the shared interface, binding
        // and property-type processors.
        scaComponentProcessor = new ScaComponentProcessorFCscaPrimitiveFC92b8bebf().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaComponentProcessor).setFcName("sca-component");
        scaComponentServiceProcessor = new ScaComponentServiceProcessorFCscaPrimitiveFC12857e4a().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaComponentServiceProcessor).setFcName("sca-component-service");
        scaComponentReferenceProcessor = new ScaComponentReferenceProcessorFCscaPrimitiveFC55495ef4().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaComponentReferenceProcessor).setFcName("sca-component-reference");
        scaComponentPropertyProcessor = new ScaComponentPropertyProcessorFCscaPrimitiveFCa5089f13().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaComponentPropertyProcessor).setFcName("sca-component-property");
        // Dispatches to three implementation processors bound under the implementations- prefix:
        // the Fractal one created first, and the composite and Java ones created next.
        scaImplementationProcessor = new ScaImplementationProcessorFCscaPrimitiveFC2fdb2440().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaImplementationProcessor).setFcName("sca-implementation");
        scaImplementationCompositeProcessor = new ScaImplementationCompositeProcessorFCscaPrimitiveFC208d8a66().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaImplementationCompositeProcessor).setFcName("sca-implementation-composite");
        scaImplementationJavaProcessor = new ScaImplementationJavaProcessorFCscaPrimitiveFCc7bcc3b4().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaImplementationJavaProcessor).setFcName("sca-implementation-java");
        // Only one interface kind and one binding kind are wired in below. Each is reached through
        // a single prefixed client, interfaces-sca-interface-java and bindings-sca-binding-sca.
        scaInterfaceProcessor = new ScaInterfaceProcessorFCscaPrimitiveFC2147b5fa().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaInterfaceProcessor).setFcName("sca-interface");
        scaInterfaceJavaProcessor = new ScaInterfaceJavaProcessorFCscaPrimitiveFCa8b9fcda().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaInterfaceJavaProcessor).setFcName("sca-interface-java");
        scaBindingProcessor = new ScaBindingProcessorFCscaPrimitiveFC455485fa().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaBindingProcessor).setFcName("sca-binding");
        scaBindingScaProcessor = new ScaBindingScaProcessorFCscaPrimitiveFC6c5fc9f8().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaBindingScaProcessor).setFcName("sca-binding-sca");
        // Both property-type processors are shared. The composite property processor and the
        // component property processor each bind to both of them.
        scaPropertyTypeJavaProcessor = new ScaPropertyTypeJavaProcessorFCscaPrimitiveFC8c5a5c93().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaPropertyTypeJavaProcessor).setFcName("sca-property-type-java");
        scaPropertyTypeXsdProcessor = new ScaPropertyTypeXsdProcessorFCscaPrimitiveFC8c5a5c93().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaPropertyTypeXsdProcessor).setFcName("sca-property-type-xsd");
        // Parser composite. Its components are created next, and the ones that take a
        // file-extension property get it right after they are named.
        parser = new scaCompositeFC90d9198f().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(parser).setFcName("org.ow2.frascati.parser.Parser");
        // Named and then given file-extension .componentType through its sca-property-controller
        // interface. getFcInterface throws NoSuchInterfaceException when a component lacks the
        // interface it asks for, and newFcInstance wraps that as a ChainedInstantiationException.
        componentTypeParser = new ScaComponentTypeParserFCscaPrimitiveFC32ae2854().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(componentTypeParser).setFcName("component-type-parser");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) componentTypeParser.getFcInterface("sca-property-controller")).setValue("file-extension", ".componentType");
        compositeParserComposite = new scaCompositeFCabe93c84().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(compositeParserComposite).setFcName("org.ow2.frascati.parser.CompositeParser");
        // compositeParser, and includeResolver below it, both get file-extension .composite, the
        // same value; the wrapper compositeParserComposite gets no property.
        compositeParser = new ScaCompositeParserFCscaPrimitiveFC6d16e4ab().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(compositeParser).setFcName("composite-parser");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) compositeParser.getFcInterface("sca-property-controller")).setValue("file-extension", ".composite");
        // Resolvers from here to autowireResolver are linked by next-resolver bindings in the same
        // order in which they are created. includeResolver and authenticationResolver are the only
        // resolvers given a property.
        includeResolver = new IncludeResolverFCscaPrimitiveFC768cdc1().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(includeResolver).setFcName("sca-include-resolver");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) includeResolver.getFcInterface("sca-property-controller")).setValue("file-extension", ".composite");
        constrainingTypeResolver = new ConstrainingTypeResolverFCscaPrimitiveFC7943ca04().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(constrainingTypeResolver).setFcName("sca-constraining-type-resolver");
        implementationCompositeResolver = new ImplementationCompositeResolverFCscaPrimitiveFCd637d1cb().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(implementationCompositeResolver).setFcName("sca-implementation-composite-resolver");
        javaResolver = new JavaResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(javaResolver).setFcName("sca-java-resolver");
        javaInterfaceResolver = new JavaInterfaceResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(javaInterfaceResolver).setFcName("sca-java-interface-resolver");
        callbackResolver = new CallbackInterfaceResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(callbackResolver).setFcName("sca-callback-resolver");
        componentReferenceTargetResolver = new ComponentReferenceTargetResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(componentReferenceTargetResolver).setFcName("sca-component-reference-target-resolver");
        promoteResolver = new PromoteResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(promoteResolver).setFcName("sca-promote-resolver");
        compositeInterfaceResolver = new CompositeInterfaceResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(compositeInterfaceResolver).setFcName("sca-composite-interface-resolver");
        // authentication-intent-name is set to auth-intent. Of all the parser-side components,
        // this is the only property that is not a file-extension.
        authenticationResolver = new AuthenticationResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(authenticationResolver).setFcName("sca-authentication-resolver");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) authenticationResolver.getFcInterface("sca-property-controller")).setValue("authentication-intent-name", "auth-intent");
        autowireResolver = new AutowireResolverFCscaPrimitiveFC80d4b107().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(autowireResolver).setFcName("sca-autowire-resolver");
        // Lives in parser, not inside compositeParserComposite, yet it is reached from inside that
        // wrapper. compositeParserComposite's constraining-type-parser client points here, and
        // constrainingTypeResolver uses that client through the wrapper's internal interface.
        constrainingTypeParser = new ScaConstrainingTypeParserFCscaPrimitiveFC805681f0().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(constrainingTypeParser).setFcName("constraining-type-parser");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) constrainingTypeParser.getFcInterface("sca-property-controller")).setValue("file-extension", ".constrainingType");
        // Given file-extension .xml. assemblyFactory reaches this parser through parser's exported
        // contribution-parser.
        contributionParser = new ScaContributionParserFCscaPrimitiveFC848bfa9a().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(contributionParser).setFcName("contribution-parser");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) contributionParser.getFcInterface("sca-property-controller")).setValue("file-extension", ".xml");
        // scaParser consults both metamodel providers created after it, through its two clients
        // prefixed metamodels-.
        scaParserComposite = new scaCompositeFCfc903ef1().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaParserComposite).setFcName("org.ow2.frascati.parser.ScaParser");
        scaParser = new ScaParserFCscaPrimitiveFC4266547c().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaParser).setFcName("sca-parser");
        scaMetamodel = new ScaMetamodelProviderFCscaPrimitiveFCdc6e4c6c().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaMetamodel).setFcName("sca-metamodel");
        scaMetamodelFrascati = new FrascatiMetamodelProviderFCscaPrimitiveFCdc6e4c6c().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(scaMetamodelFrascati).setFcName("sca-metamodel-frascati");
        // Component-factory composite. The tinfiOo and factory primitives created next are its
        // only two children.
        componentFactoryComposite = new scaCompositeFC99108624().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(componentFactoryComposite).setFcName("org.ow2.frascati.component.factory.ComponentFactory");
        // Three properties describe the membranes this provider offers. membrane-description is
        // free text, membrane-names is a colon-separated list of three names (scaPrimitive,
        // scaComposite, scaContainer), and membrane-class gives a class name as a string.
        tinfiOo = new MembraneProviderImplFCscaPrimitiveFCa3a6a30e().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(tinfiOo).setFcName("tinfi-oo");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) tinfiOo.getFcInterface("sca-property-controller")).setValue("membrane-description", "OW2 FraSCAti Tinfi Object-Oriented Membranes");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) tinfiOo.getFcInterface("sca-property-controller")).setValue("membrane-names", "scaPrimitive:scaComposite:scaContainer");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) tinfiOo.getFcInterface("sca-property-controller")).setValue("membrane-class", "org.objectweb.fractal.bralara.runtime.Bralara");
        // factory is told which membrane names to use for SCA composites and for primitives. Both
        // values, scaComposite and scaPrimitive, appear in tinfiOo's membrane-names list, and
        // factory is bound to tinfiOo at the very end of newFcInstance0.
        factory = new ComponentFactoryImplFCscaPrimitiveFC3d8f397a().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(factory).setFcName("factory");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) factory.getFcInterface("sca-property-controller")).setValue("sca-composite-membrane", "scaComposite");
        ((org.ow2.frascati.tinfi.api.control.SCAPropertyController) factory.getFcInterface("sca-property-controller")).setValue("sca-primitive-membrane", "scaPrimitive");
        servicesComposite = new scaCompositeFCb62().newFcInstance();
        org.objectweb.fractal.util.Fractal.getNameController(servicesComposite).setFcName("org.ow2.frascati.Services");
        // Containment pass: the root receives the four top-level composites, which makes them
        // siblings that can be bound to one another below.
        org.objectweb.fractal.util.Fractal.getContentController(frascatiFractal).addFcSubComponent(assemblyFactory);
        org.objectweb.fractal.util.Fractal.getContentController(frascatiFractal).addFcSubComponent(parser);
        org.objectweb.fractal.util.Fractal.getContentController(frascatiFractal).addFcSubComponent(componentFactoryComposite);
        org.objectweb.fractal.util.Fractal.getContentController(frascatiFractal).addFcSubComponent(servicesComposite);
        // assemblyFactory receives all twenty assembly primitives. The processors can then bind to
        // one another as siblings and reach assemblyFactory's internal interfaces.
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(frascatiImplementationFractal);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(assemblyFactoryManager);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaCompositeProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaCompositeServiceProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaCompositeReferenceProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaCompositePropertyProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaWireProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaComponentProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaComponentServiceProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaComponentReferenceProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaComponentPropertyProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaImplementationProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaImplementationCompositeProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaImplementationJavaProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaInterfaceProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaInterfaceJavaProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaBindingProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaBindingScaProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaPropertyTypeJavaProcessor);
        org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).addFcSubComponent(scaPropertyTypeXsdProcessor);
        // parser receives five children. Two of them, compositeParserComposite and
        // scaParserComposite, are composites filled just below, so the parser subtree is three
        // levels deep.
        org.objectweb.fractal.util.Fractal.getContentController(parser).addFcSubComponent(componentTypeParser);
        org.objectweb.fractal.util.Fractal.getContentController(parser).addFcSubComponent(compositeParserComposite);
        org.objectweb.fractal.util.Fractal.getContentController(parser).addFcSubComponent(constrainingTypeParser);
        org.objectweb.fractal.util.Fractal.getContentController(parser).addFcSubComponent(contributionParser);
        org.objectweb.fractal.util.Fractal.getContentController(parser).addFcSubComponent(scaParserComposite);
        // compositeParser and all eleven resolvers share this parent, so each resolver can bind
        // directly to the next.
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(compositeParser);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(includeResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(constrainingTypeResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(implementationCompositeResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(javaResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(javaInterfaceResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(callbackResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(componentReferenceTargetResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(promoteResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(compositeInterfaceResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(authenticationResolver);
        org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).addFcSubComponent(autowireResolver);
        // scaParserComposite receives the scaParser primitive and both metamodel providers, which
        // lets scaParser bind to them as siblings.
        org.objectweb.fractal.util.Fractal.getContentController(scaParserComposite).addFcSubComponent(scaParser);
        org.objectweb.fractal.util.Fractal.getContentController(scaParserComposite).addFcSubComponent(scaMetamodel);
        org.objectweb.fractal.util.Fractal.getContentController(scaParserComposite).addFcSubComponent(scaMetamodelFrascati);
        // Last containment step; the component-factory composite receives its two primitives.
        org.objectweb.fractal.util.Fractal.getContentController(componentFactoryComposite).addFcSubComponent(tinfiOo);
        org.objectweb.fractal.util.Fractal.getContentController(componentFactoryComposite).addFcSubComponent(factory);
        // Binding pass. Binding a composite's own server interface name connects its inside to a
        // child, and this is how the root exports its three interfaces. composite-manager and
        // classloader-manager go to assemblyFactory and membrane-generation to
        // componentFactoryComposite, matching the three entries of getFcInstanceType.
        org.objectweb.fractal.util.Fractal.getBindingController(frascatiFractal).bindFc("composite-manager", assemblyFactory.getFcInterface("composite-manager"));
        org.objectweb.fractal.util.Fractal.getBindingController(frascatiFractal).bindFc("classloader-manager", assemblyFactory.getFcInterface("classloader-manager"));
        org.objectweb.fractal.util.Fractal.getBindingController(frascatiFractal).bindFc("membrane-generation", componentFactoryComposite.getFcInterface("membrane-generation"));
        // assemblyFactory in turn forwards composite-manager and classloader-manager to the
        // manager primitive. A composite-manager call on the root therefore passes root, then
        // assemblyFactory, then assemblyFactoryManager.
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactory).bindFc("composite-manager", assemblyFactoryManager.getFcInterface("composite-manager"));
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactory).bindFc("classloader-manager", assemblyFactoryManager.getFcInterface("classloader-manager"));
        // assemblyFactory's client interfaces point at its siblings under the root. parser serves
        // the two parser clients, and componentFactoryComposite serves the three factory clients.
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactory).bindFc("composite-parser", parser.getFcInterface("composite-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactory).bindFc("contribution-parser", parser.getFcInterface("contribution-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactory).bindFc("membrane-generation", componentFactoryComposite.getFcInterface("membrane-generation"));
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactory).bindFc("component-factory", componentFactoryComposite.getFcInterface("component-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactory).bindFc("type-factory", componentFactoryComposite.getFcInterface("type-factory"));
        // The manager is not a sibling of parser, so it binds to assemblyFactory's internal
        // interfaces instead. A composite-parser call thus goes from the manager to
        // assemblyFactory, then to parser, to compositeParserComposite, and finally to
        // compositeParser.
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactoryManager).bindFc("composite-parser", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("composite-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactoryManager).bindFc("contribution-parser", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("contribution-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactoryManager).bindFc("membrane-generation", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("membrane-generation"));
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactoryManager).bindFc("component-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("component-factory"));
        // This binding is where work enters the processor graph: the manager's composite-processor
        // client leads to scaCompositeProcessor.
        org.objectweb.fractal.util.Fractal.getBindingController(assemblyFactoryManager).bindFc("composite-processor", scaCompositeProcessor.getFcInterface("composite-processor"));
        // scaCompositeProcessor takes both factories from assemblyFactory's internal interfaces.
        // It uses the manager's composite-manager interface as its intent-loader, and the same
        // interface fills intent-loader on five more processors below.
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeProcessor).bindFc("component-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("component-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeProcessor).bindFc("type-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
        // Client and server names differ here. service-processor is served by
        // composite-service-processor and reference-processor by composite-reference-processor;
        // the component processor's clients further down are paired the same way.
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeProcessor).bindFc("component-processor", scaComponentProcessor.getFcInterface("component-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeProcessor).bindFc("service-processor", scaCompositeServiceProcessor.getFcInterface("composite-service-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeProcessor).bindFc("reference-processor", scaCompositeReferenceProcessor.getFcInterface("composite-reference-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeProcessor).bindFc("property-processor", scaCompositePropertyProcessor.getFcInterface("property-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeProcessor).bindFc("wire-processor", scaWireProcessor.getFcInterface("wire-processor"));
        // The composite service and reference processors each get type-factory,
        // interface-processor, binding-processor and intent-loader. The component service and
        // reference processors below get the same four bindings.
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeServiceProcessor).bindFc("type-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeServiceProcessor).bindFc("interface-processor", scaInterfaceProcessor.getFcInterface("interface-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeServiceProcessor).bindFc("binding-processor", scaBindingProcessor.getFcInterface("binding-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeServiceProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeReferenceProcessor).bindFc("type-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeReferenceProcessor).bindFc("interface-processor", scaInterfaceProcessor.getFcInterface("interface-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeReferenceProcessor).bindFc("binding-processor", scaBindingProcessor.getFcInterface("binding-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositeReferenceProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
        // The property processor reaches both property-type processors through two clients that
        // share the property-types- prefix. Each suffix is the name given to the target when it
        // was created.
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositePropertyProcessor).bindFc("property-types-sca-property-type-java", scaPropertyTypeJavaProcessor.getFcInterface("property-type-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaCompositePropertyProcessor).bindFc("property-types-sca-property-type-xsd", scaPropertyTypeXsdProcessor.getFcInterface("property-type-processor"));
        // The component processor gets six clients: type-factory, intent-loader, and one each for
        // implementations, services, references and properties.
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentProcessor).bindFc("type-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentProcessor).bindFc("implementation-processor", scaImplementationProcessor.getFcInterface("implementation-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentProcessor).bindFc("service-processor", scaComponentServiceProcessor.getFcInterface("component-service-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentProcessor).bindFc("reference-processor", scaComponentReferenceProcessor.getFcInterface("component-reference-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentProcessor).bindFc("property-processor", scaComponentPropertyProcessor.getFcInterface("property-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentServiceProcessor).bindFc("type-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentServiceProcessor).bindFc("interface-processor", scaInterfaceProcessor.getFcInterface("interface-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentServiceProcessor).bindFc("binding-processor", scaBindingProcessor.getFcInterface("binding-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentServiceProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentReferenceProcessor).bindFc("type-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentReferenceProcessor).bindFc("interface-processor", scaInterfaceProcessor.getFcInterface("interface-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentReferenceProcessor).bindFc("binding-processor", scaBindingProcessor.getFcInterface("binding-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentReferenceProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentPropertyProcessor).bindFc("property-types-sca-property-type-java", scaPropertyTypeJavaProcessor.getFcInterface("property-type-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaComponentPropertyProcessor).bindFc("property-types-sca-property-type-xsd", scaPropertyTypeXsdProcessor.getFcInterface("property-type-processor"));
        // The three implementation processors are bound under the implementations- prefix, each
        // suffixed with its target's name.
        org.objectweb.fractal.util.Fractal.getBindingController(scaImplementationProcessor).bindFc("implementations-frascati-implementation-fractal", frascatiImplementationFractal.getFcInterface("implementation-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaImplementationProcessor).bindFc("implementations-sca-implementation-composite", scaImplementationCompositeProcessor.getFcInterface("implementation-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaImplementationProcessor).bindFc("implementations-sca-implementation-java", scaImplementationJavaProcessor.getFcInterface("implementation-processor"));
        // Closes a loop in the bindings. scaCompositeProcessor reaches scaComponentProcessor,
        // which reaches scaImplementationProcessor, which reaches this processor, which is bound
        // back to scaCompositeProcessor. A composite used as a component's implementation can
        // therefore be handed back to the composite processor.
        org.objectweb.fractal.util.Fractal.getBindingController(scaImplementationCompositeProcessor).bindFc("composite-processor", scaCompositeProcessor.getFcInterface("composite-processor"));
        // Of the three implementation processors, only the Java one binds component-factory here;
        // the composite one gets only composite-processor.
        org.objectweb.fractal.util.Fractal.getBindingController(scaImplementationJavaProcessor).bindFc("component-factory", org.objectweb.fractal.util.Fractal.getContentController(assemblyFactory).getFcInternalInterface("component-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaInterfaceProcessor).bindFc("interfaces-sca-interface-java", scaInterfaceJavaProcessor.getFcInterface("interface-processor"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaBindingProcessor).bindFc("bindings-sca-binding-sca", scaBindingScaProcessor.getFcInterface("binding-processor"));
        // The sca binding processor reaches the manager's composite-manager interface, the same
        // server interface that the intent-loader clients use.
        org.objectweb.fractal.util.Fractal.getBindingController(scaBindingScaProcessor).bindFc("composite-manager", assemblyFactoryManager.getFcInterface("composite-manager"));
        // parser exports its four server interfaces by binding each to the child of the same role;
        // compositeParserComposite stands in for the composite parser.
        org.objectweb.fractal.util.Fractal.getBindingController(parser).bindFc("component-type-parser", componentTypeParser.getFcInterface("component-type-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(parser).bindFc("composite-parser", compositeParserComposite.getFcInterface("composite-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(parser).bindFc("constraining-type-parser", constrainingTypeParser.getFcInterface("constraining-type-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(parser).bindFc("contribution-parser", contributionParser.getFcInterface("contribution-parser"));
        // componentTypeParser and scaParserComposite are siblings inside parser, so this binding
        // runs directly between them.
        org.objectweb.fractal.util.Fractal.getBindingController(componentTypeParser).bindFc("sca-parser", scaParserComposite.getFcInterface("sca-parser"));
        // The wrapper exports composite-parser to its inner primitive. Its two client interfaces
        // then point at siblings inside parser, scaParserComposite and constrainingTypeParser.
        org.objectweb.fractal.util.Fractal.getBindingController(compositeParserComposite).bindFc("composite-parser", compositeParser.getFcInterface("composite-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(compositeParserComposite).bindFc("sca-parser", scaParserComposite.getFcInterface("sca-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(compositeParserComposite).bindFc("constraining-type-parser", constrainingTypeParser.getFcInterface("constraining-type-parser"));
        // compositeParser reaches the SCA parser through its parent's internal sca-parser. The
        // wrapper's own sca-parser client forwards that on to scaParserComposite, so the path
        // crosses the wrapper's boundary instead of binding to a component in another parent.
        org.objectweb.fractal.util.Fractal.getBindingController(compositeParser).bindFc("sca-parser", org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).getFcInternalInterface("sca-parser"));
        // The resolvers- prefixed client reaches only the chain head. includeResolver then needs
        // sca-parser through the same internal route as compositeParser.
        org.objectweb.fractal.util.Fractal.getBindingController(compositeParser).bindFc("resolvers-sca-include-resolver", includeResolver.getFcInterface("composite-resolver"));
        org.objectweb.fractal.util.Fractal.getBindingController(includeResolver).bindFc("sca-parser", org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).getFcInternalInterface("sca-parser"));
        // Chain order: include, constraining type, implementation composite, java, java interface,
        // callback, component reference target, promote, composite interface, authentication,
        // autowire. Each next-resolver binding below adds one link.
        org.objectweb.fractal.util.Fractal.getBindingController(includeResolver).bindFc("next-resolver", constrainingTypeResolver.getFcInterface("composite-resolver"));
        // The constraining-type-parser internal interface is forwarded by the wrapper's client of
        // the same name to the constrainingTypeParser sibling in parser.
        org.objectweb.fractal.util.Fractal.getBindingController(constrainingTypeResolver).bindFc("constraining-type-parser", org.objectweb.fractal.util.Fractal.getContentController(compositeParserComposite).getFcInternalInterface("constraining-type-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(constrainingTypeResolver).bindFc("next-resolver", implementationCompositeResolver.getFcInterface("composite-resolver"));
        // Binds straight to the sibling compositeParser, making a second loop: compositeParser
        // reaches this resolver through the chain, and this resolver can call compositeParser.
        org.objectweb.fractal.util.Fractal.getBindingController(implementationCompositeResolver).bindFc("composite-parser", compositeParser.getFcInterface("composite-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(implementationCompositeResolver).bindFc("next-resolver", javaResolver.getFcInterface("composite-resolver"));
        org.objectweb.fractal.util.Fractal.getBindingController(javaResolver).bindFc("next-resolver", javaInterfaceResolver.getFcInterface("composite-resolver"));
        org.objectweb.fractal.util.Fractal.getBindingController(javaInterfaceResolver).bindFc("next-resolver", callbackResolver.getFcInterface("composite-resolver"));
        org.objectweb.fractal.util.Fractal.getBindingController(callbackResolver).bindFc("next-resolver", componentReferenceTargetResolver.getFcInterface("composite-resolver"));
        org.objectweb.fractal.util.Fractal.getBindingController(componentReferenceTargetResolver).bindFc("next-resolver", promoteResolver.getFcInterface("composite-resolver"));
        org.objectweb.fractal.util.Fractal.getBindingController(promoteResolver).bindFc("next-resolver", compositeInterfaceResolver.getFcInterface("composite-resolver"));
        org.objectweb.fractal.util.Fractal.getBindingController(compositeInterfaceResolver).bindFc("next-resolver", authenticationResolver.getFcInterface("composite-resolver"));
        // Final next-resolver binding; it links authenticationResolver to autowireResolver, which
        // gets no next-resolver of its own.
        org.objectweb.fractal.util.Fractal.getBindingController(authenticationResolver).bindFc("next-resolver", autowireResolver.getFcInterface("composite-resolver"));
        // The constraining type and contribution parsers share the same SCA parser wrapper as the
        // component type and composite parsers.
        org.objectweb.fractal.util.Fractal.getBindingController(constrainingTypeParser).bindFc("sca-parser", scaParserComposite.getFcInterface("sca-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(contributionParser).bindFc("sca-parser", scaParserComposite.getFcInterface("sca-parser"));
        // The wrapper forwards its exported sca-parser to the scaParser primitive, which reaches
        // both metamodel providers through the next two bindings.
        org.objectweb.fractal.util.Fractal.getBindingController(scaParserComposite).bindFc("sca-parser", scaParser.getFcInterface("sca-parser"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaParser).bindFc("metamodels-sca-metamodel", scaMetamodel.getFcInterface("metamodel-provider"));
        org.objectweb.fractal.util.Fractal.getBindingController(scaParser).bindFc("metamodels-sca-metamodel-frascati", scaMetamodelFrascati.getFcInterface("metamodel-provider"));
        // componentFactoryComposite exports all three of its interfaces to the factory primitive.
        // Calls through assemblyFactory and the root's membrane-generation therefore end up at
        // factory.
        org.objectweb.fractal.util.Fractal.getBindingController(componentFactoryComposite).bindFc("component-factory", factory.getFcInterface("component-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(componentFactoryComposite).bindFc("type-factory", factory.getFcInterface("type-factory"));
        org.objectweb.fractal.util.Fractal.getBindingController(componentFactoryComposite).bindFc("membrane-generation", factory.getFcInterface("membrane-generation"));
        // The only binding of tinfiOo: factory reaches it through a client prefixed
        // fractal-bootstrap-class-providers- and suffixed with tinfiOo's name, tinfi-oo.
        org.objectweb.fractal.util.Fractal.getBindingController(factory).bindFc("fractal-bootstrap-class-providers-tinfi-oo", tinfiOo.getFcInterface("fractal-bootstrap-class-provider"));
    }

    /**
     * Builds a new tree on each call and returns its root. Nothing in this class calls a
     * life-cycle controller on the returned tree.
     */
    public org.objectweb.fractal.api.Component newFcInstance()
        throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // InstantiationException is itself a checked Exception, so it is caught before the general
        // clause to pass through unwrapped; runtime exceptions also pass through as they are.
        // Error is not caught.
        try {
            newFcInstance0();
        } catch (org.objectweb.fractal.api.factory.InstantiationException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.lang.Exception ex) {
            // Any other checked exception, such as a missing interface or a refused binding, is
            // wrapped with the message built from its class name and its own message. For example,
            // an exception of class X with message m becomes "X: m".
            throw new org.objectweb.fractal.julia.factory.ChainedInstantiationException(ex, null, ex.getClass().getName() + ": " + ex.getMessage());
        }
        // Returns the root component; at this point every field refers to the tree just built.
        return frascatiFractal;
    }

    /**
     * Describes the root as three server interfaces whose names match the three root bindings in
     * newFcInstance0. A new type object is built on each call.
     */
    public org.objectweb.fractal.api.Type getFcInstanceType()
    {
        try {
            // Each BasicInterfaceType takes a name, a Java signature, and three false flags for
            // client, optional and collection, so all three are mandatory single server
            // interfaces.
            return new  org.objectweb.fractal.julia.type.BasicComponentType(new org.objectweb.fractal.api.type.InterfaceType[] {
                new org.objectweb.fractal.julia.type.BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", false, false, false)
                , new org.objectweb.fractal.julia.type.BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", false, false, false)
                , new org.objectweb.fractal.julia.type.BasicInterfaceType("membrane-generation", "org.ow2.frascati.component.factory.api.MembraneGeneration", false, false, false)
            });
        } catch (org.objectweb.fractal.api.factory.InstantiationException ex) {
            // getFcInstanceType declares no checked exception, so a failure to build the type is
            // rethrown unchecked, wrapped in the bralara RuntimeException.
            throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ex);
        }
    }
}
