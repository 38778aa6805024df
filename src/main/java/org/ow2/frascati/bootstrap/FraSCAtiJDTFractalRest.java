/*
 * Builds a fixed tree of Fractal components and hands back its outermost composite as the single
 * component this Factory produces. newFcInstance delegates to newFcInstance0, which works in three
 * passes: it creates and names every component and sets string properties through each one's SCA
 * property controller, then nests them through content controllers, then connects client
 * interfaces to server interfaces through binding controllers. The private fields carry the
 * components from one pass to the next, and each call to newFcInstance overwrites all of them with
 * a new tree. getFcInstanceType describes the four server interfaces that the returned root
 * exports.
 */
package org.ow2.frascati.bootstrap;

import bralara.generated.scaCompositeFC90d9198f;
import bralara.generated.scaCompositeFC99108624;
import bralara.generated.scaCompositeFCabe93c84;
import bralara.generated.scaCompositeFCb03715ab;
import bralara.generated.scaCompositeFCb62;
import bralara.generated.scaCompositeFCe0ac9ad2;
import bralara.generated.scaCompositeFCe499a5f0;
import bralara.generated.scaCompositeFCf8921bec;
import bralara.generated.scaCompositeFCfc903ef1;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.Factory;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.util.Fractal;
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
import org.ow2.frascati.binding.factory.BindingFactorySCAImplFCscaPrimitiveFC87b6ac73;
import org.ow2.frascati.binding.factory.PluginResolverSCAImplFCscaPrimitiveFCaed02dab;
import org.ow2.frascati.binding.rest.FrascatiBindingRestProcessorFCscaPrimitiveFCabaff20d;
import org.ow2.frascati.component.factory.impl.ComponentFactoryImplFCscaPrimitiveFC3d8f397a;
import org.ow2.frascati.component.factory.impl.MembraneProviderImplFCscaPrimitiveFC8e500da;
import org.ow2.frascati.component.factory.impl.MembraneProviderImplFCscaPrimitiveFCa3a6a30e;
import org.ow2.frascati.component.factory.bralara.impl.BralaraCompilerProviderImplFCscaPrimitiveFCda7b569e;
import org.ow2.frascati.component.factory.bralara.impl.BralaraComponentFCscaPrimitiveFC3a7f1508;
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
import org.ow2.frascati.tinfi.api.control.SCAPropertyController;

/**
 * Bralara component factory for component type org.ow2.frascati.bootstrap.FraSCAtiJDTFractalRest
*/
public class FraSCAtiJDTFractalRest implements Factory {

	/**
	 * Root of the tree and the value newFcInstance returns. Its four exported interfaces are bound
	 * to children during the binding pass. They must stay in step with the four interface types
	 * listed in getFcInstanceType.
	 */
	private Component frascatiComposite;

	/**
	 * Composite that holds assemblyFactoryManager and every processor below. Its exports come from
	 * the manager. Its client interfaces lead to the parser, component-factory and binding-factory
	 * composites, and the children reach them through its internal interfaces.
	 */
	private Component assemblyFactory;
	/**
	 * Entry point of the assembly work. It exports composite-manager and classloader-manager
	 * through assemblyFactory and starts processing by calling scaCompositeProcessor. Its
	 * composite-manager server interface is also the target of each intent-loader binding and of
	 * the SCA binding processor.
	 */
	private Component assemblyFactoryManager;
	/**
	 * Top of the processor graph. The implementation-composite processor calls back into it, so
	 * nested composites are handled by this same instance.
	 */
	private Component scaCompositeProcessor;
	private Component scaCompositeServiceProcessor;
	private Component scaCompositeReferenceProcessor;
	private Component scaCompositePropertyProcessor;
	private Component scaWireProcessor;
	private Component scaComponentProcessor;
	private Component scaComponentServiceProcessor;
	private Component scaComponentReferenceProcessor;
	private Component scaComponentPropertyProcessor;
	/**
	 * Dispatches to three implementation processors through collection interfaces whose names end
	 * in each target's component name.
	 */
	private Component scaImplementationProcessor;
	private Component scaImplementationCompositeProcessor;
	private Component scaImplementationJavaProcessor;
	private Component scaInterfaceProcessor;
	private Component scaInterfaceJavaProcessor;
	/**
	 * Shared by the composite and component service and reference processors. It dispatches to the
	 * SCA binding processor and the REST binding processor.
	 */
	private Component scaBindingProcessor;
	private Component scaBindingScaProcessor;
	private Component scaPropertyTypeJavaProcessor;
	private Component scaPropertyTypeXsdProcessor;
	private Component frascatiBindingRestProcessor;
	private Component frascatiImplementationFractalProcessor;

	/**
	 * Composite that exports four parser interfaces. Only composite-parser and contribution-parser
	 * are bound from assemblyFactory here.
	 */
	private Component parserComposite;

	private Component componentTypeParser;
	/**
	 * Inner composite that wraps compositeParser and its eleven resolvers. It reaches the SCA
	 * parser and the constraining-type parser, which are its siblings in parserComposite, through
	 * its own client interfaces.
	 */
	private Component compositeParserComposite;
	private Component compositeParser;
	/**
	 * First link of the resolver chain. Each resolver passes on through its next-resolver
	 * interface, and autowireResolver, the last one, has no next-resolver bound here.
	 */
	private Component includeResolver;
	private Component constrainingTypeResolver;
	private Component implementationCompositeResolver;
	private Component javaResolver;
	private Component javaInterfaceResolver;
	private Component callbackResolver;
	private Component componentReferenceTargetResolver;
	private Component promoteResolver;
	private Component compositeInterfaceResolver;
	private Component authenticationResolver;
	private Component autowireResolver;
	/**
	 * Child of parserComposite, not of compositeParserComposite. constrainingTypeResolver
	 * therefore reaches it only through compositeParserComposite's internal interface of the same
	 * name.
	 */
	private Component constrainingTypeParser;
	private Component contributionParser;
	/**
	 * Composite that exports the one sca-parser service, backed by scaParser and its two metamodel
	 * providers. Every parser and resolver that needs raw SCA parsing shares it.
	 */
	private Component scaParserComposite;
	private Component scaParser;
	private Component scaMetamodel;
	private Component frascatiMetamodel;

	/**
	 * Composite whose three exports (component-factory, type-factory, membrane-generation) all
	 * come from componentFactory. Both the root and assemblyFactory bind to it.
	 */
	private Component componentFactoryComposite;

	/**
	 * Membrane provider used by componentFactory as a bootstrap class provider. It is one of two
	 * components named "tinfi-oo", and this one lives directly in componentFactoryComposite.
	 */
	private Component tinfiOoMembrane;
	private Component componentFactory;
	/**
	 * Inner composite that exports membrane-generation from bralara. bralara in turn uses
	 * jdtCompiler and tinfiOoGenerator, its siblings here.
	 */
	private Component bralaraComposite;

	private Component jdtCompiler;
	private Component bralara;
	private Component tinfiOoGenerator;

	/**
	 * Nested directly under the root. This method gives it no children and no bindings.
	 */
	private Component servicesComposite;
	private Component bindingFactoryComposite;

	/**
	 * Backs the binding-factory export of bindingFactoryComposite. It depends on pluginResolver,
	 * its sibling.
	 */
	private Component bindingFactory;
	private Component pluginResolver;

	/**
	 * Constructs a factory for components of type org.ow2.frascati.bootstrap.FraSCAtiJDTFractalRest.
	 * */
	public FraSCAtiJDTFractalRest() {
	}

	/**
	 * Only newFcInstance and getFcInstanceType are supported. Asking for a content description
	 * always throws.
	 */
	public Object getFcContentDesc() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Asking for a controller description always throws as well, like getFcContentDesc.
	 */
	public Object getFcControllerDesc() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The order of the passes matters. Every bindFc call reads interfaces from components created
	 * earlier in this method, and many read internal interfaces of composites through their
	 * content controllers, so creation and nesting come first. Any checked exception from the
	 * Fractal calls (for example NoSuchInterfaceException from getFcInterface or
	 * getNameController, or IllegalBindingException from bindFc) leaves the method at once.
	 * Components created before the failure stay in the fields until the next call. No lifecycle
	 * controller is called here, so the tree is returned unstarted.
	 */
	private void newFcInstance0() throws Exception {
		// initialize sub-components
		frascatiComposite = new scaCompositeFCe0ac9ad2().newFcInstance();
		// The root is named with the full type name of this factory. Each later component gets a
		// short name, and several client interface names below reuse those short names as
		// suffixes.
		Fractal.getNameController(frascatiComposite).setFcName("org.ow2.frascati.bootstrap.FraSCAtiJDTFractalRest");
		assemblyFactory = new scaCompositeFCb03715ab().newFcInstance();
		Fractal.getNameController(assemblyFactory).setFcName("org.ow2.frascati.assembly.factory.AssemblyFactory");
		// Each component comes from calling newFcInstance on a fresh instance of its own factory
		// class, then gets its name through its name controller. The same pattern repeats for
		// every field.
		assemblyFactoryManager = new AssemblyFactoryManagerFCscaPrimitiveFCb8bd3e3c().newFcInstance();
		Fractal.getNameController(assemblyFactoryManager).setFcName("assembly-factory");
		scaCompositeProcessor = new ScaCompositeProcessorFCscaPrimitiveFC2452afe2().newFcInstance();
		Fractal.getNameController(scaCompositeProcessor).setFcName("sca-composite");
		scaCompositeServiceProcessor = new ScaCompositeServiceProcessorFCscaPrimitiveFC715d1b00().newFcInstance();
		Fractal.getNameController(scaCompositeServiceProcessor).setFcName("sca-composite-service");
		scaCompositeReferenceProcessor = new ScaCompositeReferenceProcessorFCscaPrimitiveFC5caca62a().newFcInstance();
		Fractal.getNameController(scaCompositeReferenceProcessor).setFcName("sca-composite-reference");
		scaCompositePropertyProcessor = new ScaCompositePropertyProcessorFCscaPrimitiveFCa5089f13().newFcInstance();
		Fractal.getNameController(scaCompositePropertyProcessor).setFcName("sca-composite-property");
		scaWireProcessor = new ScaWireProcessorFCscaPrimitiveFC4a15af7c().newFcInstance();
		Fractal.getNameController(scaWireProcessor).setFcName("sca-wire");
		scaComponentProcessor = new ScaComponentProcessorFCscaPrimitiveFC92b8bebf().newFcInstance();
		Fractal.getNameController(scaComponentProcessor).setFcName("sca-component");
		scaComponentServiceProcessor = new ScaComponentServiceProcessorFCscaPrimitiveFC12857e4a().newFcInstance();
		Fractal.getNameController(scaComponentServiceProcessor).setFcName("sca-component-service");
		// Component names such as "sca-component-reference" are separate from the interface names
		// used in the binding pass. Those interface names ("component-reference-processor" and the
		// like) are looked up with getFcInterface.
		scaComponentReferenceProcessor = new ScaComponentReferenceProcessorFCscaPrimitiveFC55495ef4().newFcInstance();
		Fractal.getNameController(scaComponentReferenceProcessor).setFcName("sca-component-reference");
		scaComponentPropertyProcessor = new ScaComponentPropertyProcessorFCscaPrimitiveFCa5089f13().newFcInstance();
		Fractal.getNameController(scaComponentPropertyProcessor).setFcName("sca-component-property");
		scaImplementationProcessor = new ScaImplementationProcessorFCscaPrimitiveFC2fdb2440().newFcInstance();
		Fractal.getNameController(scaImplementationProcessor).setFcName("sca-implementation");
		scaImplementationCompositeProcessor = new ScaImplementationCompositeProcessorFCscaPrimitiveFC208d8a66().newFcInstance();
		Fractal.getNameController(scaImplementationCompositeProcessor).setFcName("sca-implementation-composite");
		scaImplementationJavaProcessor = new ScaImplementationJavaProcessorFCscaPrimitiveFCc7bcc3b4().newFcInstance();
		Fractal.getNameController(scaImplementationJavaProcessor).setFcName("sca-implementation-java");
		scaInterfaceProcessor = new ScaInterfaceProcessorFCscaPrimitiveFC2147b5fa().newFcInstance();
		Fractal.getNameController(scaInterfaceProcessor).setFcName("sca-interface");
		scaInterfaceJavaProcessor = new ScaInterfaceJavaProcessorFCscaPrimitiveFCa8b9fcda().newFcInstance();
		Fractal.getNameController(scaInterfaceJavaProcessor).setFcName("sca-interface-java");
		scaBindingProcessor = new ScaBindingProcessorFCscaPrimitiveFC455485fa().newFcInstance();
		Fractal.getNameController(scaBindingProcessor).setFcName("sca-binding");
		scaBindingScaProcessor = new ScaBindingScaProcessorFCscaPrimitiveFC6c5fc9f8().newFcInstance();
		Fractal.getNameController(scaBindingScaProcessor).setFcName("sca-binding-sca");
		// The two property-type processors are named "sca-property-type-java" and
		// "sca-property-type-xsd". These names match the suffixes of the property-types-*
		// interfaces that both property processors bind.
		scaPropertyTypeJavaProcessor = new ScaPropertyTypeJavaProcessorFCscaPrimitiveFC8c5a5c93().newFcInstance();
		Fractal.getNameController(scaPropertyTypeJavaProcessor).setFcName("sca-property-type-java");
		scaPropertyTypeXsdProcessor = new ScaPropertyTypeXsdProcessorFCscaPrimitiveFC8c5a5c93().newFcInstance();
		Fractal.getNameController(scaPropertyTypeXsdProcessor).setFcName("sca-property-type-xsd");
		// The only processor given access to assemblyFactory's binding-factory internal interface.
		// Through it, REST binding work reaches bindingFactory in a sibling composite.
		frascatiBindingRestProcessor = new FrascatiBindingRestProcessorFCscaPrimitiveFCabaff20d().newFcInstance();
		Fractal.getNameController(frascatiBindingRestProcessor).setFcName("frascati-binding-rest");
		frascatiImplementationFractalProcessor = new FrascatiImplementationFractalProcessorFCscaPrimitiveFCb400ad29().newFcInstance();
		Fractal.getNameController(frascatiImplementationFractalProcessor).setFcName("frascati-implementation-fractal");
		parserComposite = new scaCompositeFC90d9198f().newFcInstance();
		Fractal.getNameController(parserComposite).setFcName("org.ow2.frascati.parser.Parser");
		componentTypeParser = new ScaComponentTypeParserFCscaPrimitiveFC32ae2854().newFcInstance();
		// The next line sets the "file-extension" property to ".componentType". The parsers and
		// resolvers configured this way each get one string extension: ".componentType",
		// ".composite" for both compositeParser and includeResolver, ".constrainingType" and
		// ".xml".
		Fractal.getNameController(componentTypeParser).setFcName("component-type-parser");
		((SCAPropertyController) componentTypeParser.getFcInterface("sca-property-controller")).setValue("file-extension", ".componentType");
		compositeParserComposite = new scaCompositeFCabe93c84().newFcInstance();
		Fractal.getNameController(compositeParserComposite).setFcName("org.ow2.frascati.parser.CompositeParser");
		compositeParser = new ScaCompositeParserFCscaPrimitiveFC6d16e4ab().newFcInstance();
		// compositeParser and includeResolver share the ".composite" extension. The resolver uses
		// it when it loads included documents through the same SCA parser service.
		Fractal.getNameController(compositeParser).setFcName("composite-parser");
		((SCAPropertyController) compositeParser.getFcInterface("sca-property-controller")).setValue("file-extension", ".composite");
		includeResolver = new IncludeResolverFCscaPrimitiveFC768cdc1().newFcInstance();
		Fractal.getNameController(includeResolver).setFcName("sca-include-resolver");
		((SCAPropertyController) includeResolver.getFcInterface("sca-property-controller")).setValue("file-extension", ".composite");
		constrainingTypeResolver = new ConstrainingTypeResolverFCscaPrimitiveFC7943ca04().newFcInstance();
		Fractal.getNameController(constrainingTypeResolver).setFcName("sca-constraining-type-resolver");
		// This resolver binds composite-parser straight to compositeParser, its sibling. Resolving
		// a composite can therefore parse another composite through the same parser, which in turn
		// runs the same resolver chain.
		implementationCompositeResolver = new ImplementationCompositeResolverFCscaPrimitiveFCd637d1cb().newFcInstance();
		Fractal.getNameController(implementationCompositeResolver).setFcName("sca-implementation-composite-resolver");
		javaResolver = new JavaResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
		Fractal.getNameController(javaResolver).setFcName("sca-java-resolver");
		javaInterfaceResolver = new JavaInterfaceResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
		Fractal.getNameController(javaInterfaceResolver).setFcName("sca-java-interface-resolver");
		callbackResolver = new CallbackInterfaceResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
		Fractal.getNameController(callbackResolver).setFcName("sca-callback-resolver");
		componentReferenceTargetResolver = new ComponentReferenceTargetResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
		Fractal.getNameController(componentReferenceTargetResolver).setFcName("sca-component-reference-target-resolver");
		promoteResolver = new PromoteResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
		Fractal.getNameController(promoteResolver).setFcName("sca-promote-resolver");
		compositeInterfaceResolver = new CompositeInterfaceResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
		Fractal.getNameController(compositeInterfaceResolver).setFcName("sca-composite-interface-resolver");
		authenticationResolver = new AuthenticationResolverFCscaPrimitiveFCb1d4ef6d().newFcInstance();
		// Besides its name, this resolver gets one property, "authentication-intent-name" set to
		// "auth-intent". It is the only resolver given a non-extension property here.
		Fractal.getNameController(authenticationResolver).setFcName("sca-authentication-resolver");
		((SCAPropertyController) authenticationResolver.getFcInterface("sca-property-controller")).setValue("authentication-intent-name", "auth-intent");
		// Last resolver in the chain. No next-resolver is bound from it.
		autowireResolver = new AutowireResolverFCscaPrimitiveFC80d4b107().newFcInstance();
		Fractal.getNameController(autowireResolver).setFcName("sca-autowire-resolver");
		constrainingTypeParser = new ScaConstrainingTypeParserFCscaPrimitiveFC805681f0().newFcInstance();
		Fractal.getNameController(constrainingTypeParser).setFcName("constraining-type-parser");
		((SCAPropertyController) constrainingTypeParser.getFcInterface("sca-property-controller")).setValue("file-extension", ".constrainingType");
		contributionParser = new ScaContributionParserFCscaPrimitiveFC848bfa9a().newFcInstance();
		Fractal.getNameController(contributionParser).setFcName("contribution-parser");
		((SCAPropertyController) contributionParser.getFcInterface("sca-property-controller")).setValue("file-extension", ".xml");
		scaParserComposite = new scaCompositeFCfc903ef1().newFcInstance();
		Fractal.getNameController(scaParserComposite).setFcName("org.ow2.frascati.parser.ScaParser");
		scaParser = new ScaParserFCscaPrimitiveFC4266547c().newFcInstance();
		Fractal.getNameController(scaParser).setFcName("sca-parser");
		scaMetamodel = new ScaMetamodelProviderFCscaPrimitiveFCdc6e4c6c().newFcInstance();
		Fractal.getNameController(scaMetamodel).setFcName("sca-metamodel");
		// The name "sca-metamodel-frascati" matches the suffix of scaParser's
		// "metamodels-sca-metamodel-frascati" interface. Likewise "sca-metamodel" matches
		// "metamodels-sca-metamodel".
		frascatiMetamodel = new FrascatiMetamodelProviderFCscaPrimitiveFCdc6e4c6c().newFcInstance();
		Fractal.getNameController(frascatiMetamodel).setFcName("sca-metamodel-frascati");
		componentFactoryComposite = new scaCompositeFC99108624().newFcInstance();
		Fractal.getNameController(componentFactoryComposite).setFcName("org.ow2.frascati.component.factory.ComponentFactory");
		tinfiOoMembrane = new MembraneProviderImplFCscaPrimitiveFCa3a6a30e().newFcInstance();
		// The next three properties give a description, a colon-separated list of three membrane
		// names, and a class name. componentFactory's two membrane properties use "scaComposite"
		// and "scaPrimitive" from that list.
		Fractal.getNameController(tinfiOoMembrane).setFcName("tinfi-oo");
		((SCAPropertyController) tinfiOoMembrane.getFcInterface("sca-property-controller")).setValue("membrane-description", "OW2 FraSCAti Tinfi Object-Oriented Membranes");
		((SCAPropertyController) tinfiOoMembrane.getFcInterface("sca-property-controller")).setValue("membrane-names", "scaPrimitive:scaComposite:scaContainer");
		((SCAPropertyController) tinfiOoMembrane.getFcInterface("sca-property-controller")).setValue("membrane-class", "org.objectweb.fractal.bralara.runtime.Bralara");
		componentFactory = new ComponentFactoryImplFCscaPrimitiveFC3d8f397a().newFcInstance();
		// The two properties that follow choose the membrane names componentFactory uses for
		// composites ("scaComposite") and primitives ("scaPrimitive"). Both appear in the
		// membrane-names list set on the two tinfi-oo providers.
		Fractal.getNameController(componentFactory).setFcName("factory");
		((SCAPropertyController) componentFactory.getFcInterface("sca-property-controller")).setValue("sca-composite-membrane", "scaComposite");
		((SCAPropertyController) componentFactory.getFcInterface("sca-property-controller")).setValue("sca-primitive-membrane", "scaPrimitive");
		bralaraComposite = new scaCompositeFCe499a5f0().newFcInstance();
		Fractal.getNameController(bralaraComposite).setFcName("org.ow2.frascati.component.factory.bralara.Bralara");
		jdtCompiler = new BralaraCompilerProviderImplFCscaPrimitiveFCda7b569e().newFcInstance();
		// The one property set on this provider, "bralara-compiler", has the value "JDT". bralara
		// later reaches this component through its compiler-provider interface.
		Fractal.getNameController(jdtCompiler).setFcName("jdt-compiler");
		((SCAPropertyController) jdtCompiler.getFcInterface("sca-property-controller")).setValue("bralara-compiler", "JDT");
		// The four properties set next are plain string values, applied before bralara is placed in
		// bralaraComposite.
		bralara = new BralaraComponentFCscaPrimitiveFC3a7f1508().newFcInstance();
		Fractal.getNameController(bralara).setFcName("bralara");
		((SCAPropertyController) bralara.getFcInterface("sca-property-controller")).setValue("FRASCATI-GENERATED", "FRASCATI_GENERATED");
		((SCAPropertyController) bralara.getFcInterface("sca-property-controller")).setValue("GEN-DIRECTORY", "/generated-frascati-sources");
		((SCAPropertyController) bralara.getFcInterface("sca-property-controller")).setValue("MAVEN-TARGET-DIRECTORY", "target");
		((SCAPropertyController) bralara.getFcInterface("sca-property-controller")).setValue("CLASS-DIRECTORY", "/generated-frascati-classes");
		tinfiOoGenerator = new MembraneProviderImplFCscaPrimitiveFC8e500da().newFcInstance();
		// This second "tinfi-oo" provider gets the same membrane-names list as tinfiOoMembrane but
		// a different description and membrane-class. It lives in bralaraComposite.
		Fractal.getNameController(tinfiOoGenerator).setFcName("tinfi-oo");
		((SCAPropertyController) tinfiOoGenerator.getFcInterface("sca-property-controller")).setValue("membrane-description", "OW2 FraSCAti Tinfi Object-Oriented Membranes Bralara Generator");
		((SCAPropertyController) tinfiOoGenerator.getFcInterface("sca-property-controller")).setValue("membrane-names", "scaPrimitive:scaComposite:scaContainer");
		((SCAPropertyController) tinfiOoGenerator.getFcInterface("sca-property-controller")).setValue("membrane-class", "org.ow2.frascati.tinfi.opt.oo.FCOOCtrlSourceCodeGenerator");
		servicesComposite = new scaCompositeFCb62().newFcInstance();
		Fractal.getNameController(servicesComposite).setFcName("org.ow2.frascati.Services");
		// Holds bindingFactory and pluginResolver and exports only binding-factory. The root and
		// assemblyFactory both bind to that export.
		bindingFactoryComposite = new scaCompositeFCf8921bec().newFcInstance();
		Fractal.getNameController(bindingFactoryComposite).setFcName("org.ow2.frascati.binding.factory.BindingFactory");
		bindingFactory = new BindingFactorySCAImplFCscaPrimitiveFC87b6ac73().newFcInstance();
		Fractal.getNameController(bindingFactory).setFcName("BindingFactory");
		pluginResolver = new PluginResolverSCAImplFCscaPrimitiveFCaed02dab().newFcInstance();
		Fractal.getNameController(pluginResolver).setFcName("PluginResolver");
		// add sub-components
		Fractal.getContentController(frascatiComposite).addFcSubComponent(assemblyFactory);
		// The root gets five children: assemblyFactory (already added on the line above),
		// parserComposite, componentFactoryComposite, servicesComposite and
		// bindingFactoryComposite. Deeper levels are added below. The deepest paths are root,
		// parserComposite, compositeParserComposite, then resolvers, and root,
		// componentFactoryComposite, bralaraComposite, then bralara.
		Fractal.getContentController(frascatiComposite).addFcSubComponent(parserComposite);
		Fractal.getContentController(frascatiComposite).addFcSubComponent(componentFactoryComposite);
		Fractal.getContentController(frascatiComposite).addFcSubComponent(servicesComposite);
		Fractal.getContentController(frascatiComposite).addFcSubComponent(bindingFactoryComposite);
		// assemblyFactory receives 21 children: the manager plus all 20 processors. None of them
		// is shared with another composite.
		Fractal.getContentController(assemblyFactory).addFcSubComponent(assemblyFactoryManager);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaCompositeProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaCompositeServiceProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaCompositeReferenceProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaCompositePropertyProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaWireProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaComponentProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaComponentServiceProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaComponentReferenceProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaComponentPropertyProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaImplementationProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaImplementationCompositeProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaImplementationJavaProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaInterfaceProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaInterfaceJavaProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaBindingProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaBindingScaProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaPropertyTypeJavaProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(scaPropertyTypeXsdProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(frascatiBindingRestProcessor);
		Fractal.getContentController(assemblyFactory).addFcSubComponent(frascatiImplementationFractalProcessor);
		// parserComposite holds three parsers and two nested composites. It exports
		// composite-parser from compositeParserComposite rather than from compositeParser
		// directly.
		Fractal.getContentController(parserComposite).addFcSubComponent(componentTypeParser);
		Fractal.getContentController(parserComposite).addFcSubComponent(compositeParserComposite);
		Fractal.getContentController(parserComposite).addFcSubComponent(constrainingTypeParser);
		Fractal.getContentController(parserComposite).addFcSubComponent(contributionParser);
		Fractal.getContentController(parserComposite).addFcSubComponent(scaParserComposite);
		// compositeParserComposite holds compositeParser and all eleven resolvers. That is why the
		// resolvers can bind to one another and to compositeParser as siblings.
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(compositeParser);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(includeResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(constrainingTypeResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(implementationCompositeResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(javaResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(javaInterfaceResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(callbackResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(componentReferenceTargetResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(promoteResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(compositeInterfaceResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(authenticationResolver);
		Fractal.getContentController(compositeParserComposite).addFcSubComponent(autowireResolver);
		Fractal.getContentController(scaParserComposite).addFcSubComponent(scaParser);
		Fractal.getContentController(scaParserComposite).addFcSubComponent(scaMetamodel);
		Fractal.getContentController(scaParserComposite).addFcSubComponent(frascatiMetamodel);
		// componentFactoryComposite holds the membrane provider, the factory and bralaraComposite.
		// bralaraComposite gets its own three children next.
		Fractal.getContentController(componentFactoryComposite).addFcSubComponent(tinfiOoMembrane);
		Fractal.getContentController(componentFactoryComposite).addFcSubComponent(componentFactory);
		Fractal.getContentController(componentFactoryComposite).addFcSubComponent(bralaraComposite);
		Fractal.getContentController(bralaraComposite).addFcSubComponent(jdtCompiler);
		Fractal.getContentController(bralaraComposite).addFcSubComponent(bralara);
		Fractal.getContentController(bralaraComposite).addFcSubComponent(tinfiOoGenerator);
		Fractal.getContentController(bindingFactoryComposite).addFcSubComponent(bindingFactory);
		Fractal.getContentController(bindingFactoryComposite).addFcSubComponent(pluginResolver);
		// initialize sub-bindings
		Fractal.getBindingController(frascatiComposite).bindFc("composite-manager", assemblyFactory.getFcInterface("composite-manager"));
		// Binding a composite's own server interface name through its binding controller connects
		// the inner side of that export to a child. The root's four exports go to assemblyFactory
		// (two), componentFactoryComposite and bindingFactoryComposite.
		Fractal.getBindingController(frascatiComposite).bindFc("classloader-manager", assemblyFactory.getFcInterface("classloader-manager"));
		// Trace of a call on the root's membrane-generation: it goes to componentFactoryComposite,
		// then to componentFactory, which hands it to bralaraComposite through
		// delegate-membrane-generation, and bralaraComposite passes it to bralara.
		Fractal.getBindingController(frascatiComposite).bindFc("membrane-generation", componentFactoryComposite.getFcInterface("membrane-generation"));
		Fractal.getBindingController(frascatiComposite).bindFc("binding-factory", bindingFactoryComposite.getFcInterface("binding-factory"));
		// The first two bindings export the manager's interfaces. The next six bind
		// assemblyFactory's client interfaces outward to its sibling composites, and the children
		// reach those through internal interfaces.
		Fractal.getBindingController(assemblyFactory).bindFc("composite-manager", assemblyFactoryManager.getFcInterface("composite-manager"));
		Fractal.getBindingController(assemblyFactory).bindFc("classloader-manager", assemblyFactoryManager.getFcInterface("classloader-manager"));
		Fractal.getBindingController(assemblyFactory).bindFc("composite-parser", parserComposite.getFcInterface("composite-parser"));
		Fractal.getBindingController(assemblyFactory).bindFc("contribution-parser", parserComposite.getFcInterface("contribution-parser"));
		Fractal.getBindingController(assemblyFactory).bindFc("membrane-generation", componentFactoryComposite.getFcInterface("membrane-generation"));
		Fractal.getBindingController(assemblyFactory).bindFc("component-factory", componentFactoryComposite.getFcInterface("component-factory"));
		Fractal.getBindingController(assemblyFactory).bindFc("type-factory", componentFactoryComposite.getFcInterface("type-factory"));
		Fractal.getBindingController(assemblyFactory).bindFc("binding-factory", bindingFactoryComposite.getFcInterface("binding-factory"));
		// getFcInternalInterface returns the inner side of assemblyFactory's client interface. A
		// call from the manager on composite-parser therefore travels out of assemblyFactory to
		// parserComposite, and only works because of the outward binding made above.
		Fractal.getBindingController(assemblyFactoryManager).bindFc("composite-parser", Fractal.getContentController(assemblyFactory).getFcInternalInterface("composite-parser"));
		Fractal.getBindingController(assemblyFactoryManager).bindFc("contribution-parser", Fractal.getContentController(assemblyFactory).getFcInternalInterface("contribution-parser"));
		Fractal.getBindingController(assemblyFactoryManager).bindFc("membrane-generation", Fractal.getContentController(assemblyFactory).getFcInternalInterface("membrane-generation"));
		Fractal.getBindingController(assemblyFactoryManager).bindFc("component-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("component-factory"));
		// The manager's composite-processor binding is the entry into the processor graph.
		// Everything else in assemblyFactory is reached from scaCompositeProcessor.
		Fractal.getBindingController(assemblyFactoryManager).bindFc("composite-processor", scaCompositeProcessor.getFcInterface("composite-processor"));
		Fractal.getBindingController(scaCompositeProcessor).bindFc("component-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("component-factory"));
		Fractal.getBindingController(scaCompositeProcessor).bindFc("type-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
		// intent-loader is bound to the manager's composite-manager interface. Six processors bind
		// this way: the composite, composite service, composite reference, component, component
		// service and component reference processors.
		Fractal.getBindingController(scaCompositeProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
		// The composite processor fans out to five processors: component, composite service,
		// composite reference, property and wire.
		Fractal.getBindingController(scaCompositeProcessor).bindFc("component-processor", scaComponentProcessor.getFcInterface("component-processor"));
		Fractal.getBindingController(scaCompositeProcessor).bindFc("service-processor", scaCompositeServiceProcessor.getFcInterface("composite-service-processor"));
		Fractal.getBindingController(scaCompositeProcessor).bindFc("reference-processor", scaCompositeReferenceProcessor.getFcInterface("composite-reference-processor"));
		Fractal.getBindingController(scaCompositeProcessor).bindFc("property-processor", scaCompositePropertyProcessor.getFcInterface("property-processor"));
		Fractal.getBindingController(scaCompositeProcessor).bindFc("wire-processor", scaWireProcessor.getFcInterface("wire-processor"));
		// The composite and component service and reference processors all share the single
		// interface processor and the single binding processor. Each also gets type-factory from
		// assemblyFactory's internal interface.
		Fractal.getBindingController(scaCompositeServiceProcessor).bindFc("type-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
		Fractal.getBindingController(scaCompositeServiceProcessor).bindFc("interface-processor", scaInterfaceProcessor.getFcInterface("interface-processor"));
		Fractal.getBindingController(scaCompositeServiceProcessor).bindFc("binding-processor", scaBindingProcessor.getFcInterface("binding-processor"));
		Fractal.getBindingController(scaCompositeServiceProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
		Fractal.getBindingController(scaCompositeReferenceProcessor).bindFc("type-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
		Fractal.getBindingController(scaCompositeReferenceProcessor).bindFc("interface-processor", scaInterfaceProcessor.getFcInterface("interface-processor"));
		Fractal.getBindingController(scaCompositeReferenceProcessor).bindFc("binding-processor", scaBindingProcessor.getFcInterface("binding-processor"));
		Fractal.getBindingController(scaCompositeReferenceProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
		// Collection interface names are a prefix plus the target's component name. Both property
		// processors bind "property-types-" plus "sca-property-type-java" and plus
		// "sca-property-type-xsd" to the same two processors.
		Fractal.getBindingController(scaCompositePropertyProcessor).bindFc("property-types-sca-property-type-java", scaPropertyTypeJavaProcessor.getFcInterface("property-type-processor"));
		Fractal.getBindingController(scaCompositePropertyProcessor).bindFc("property-types-sca-property-type-xsd", scaPropertyTypeXsdProcessor.getFcInterface("property-type-processor"));
		Fractal.getBindingController(scaComponentProcessor).bindFc("type-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
		Fractal.getBindingController(scaComponentProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
		// The component processor fans out to the implementation processor and to the component
		// service, reference and property processors.
		Fractal.getBindingController(scaComponentProcessor).bindFc("implementation-processor", scaImplementationProcessor.getFcInterface("implementation-processor"));
		Fractal.getBindingController(scaComponentProcessor).bindFc("service-processor", scaComponentServiceProcessor.getFcInterface("component-service-processor"));
		Fractal.getBindingController(scaComponentProcessor).bindFc("reference-processor", scaComponentReferenceProcessor.getFcInterface("component-reference-processor"));
		Fractal.getBindingController(scaComponentProcessor).bindFc("property-processor", scaComponentPropertyProcessor.getFcInterface("property-processor"));
		Fractal.getBindingController(scaComponentServiceProcessor).bindFc("type-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
		Fractal.getBindingController(scaComponentServiceProcessor).bindFc("interface-processor", scaInterfaceProcessor.getFcInterface("interface-processor"));
		Fractal.getBindingController(scaComponentServiceProcessor).bindFc("binding-processor", scaBindingProcessor.getFcInterface("binding-processor"));
		Fractal.getBindingController(scaComponentServiceProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
		Fractal.getBindingController(scaComponentReferenceProcessor).bindFc("type-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("type-factory"));
		Fractal.getBindingController(scaComponentReferenceProcessor).bindFc("interface-processor", scaInterfaceProcessor.getFcInterface("interface-processor"));
		Fractal.getBindingController(scaComponentReferenceProcessor).bindFc("binding-processor", scaBindingProcessor.getFcInterface("binding-processor"));
		Fractal.getBindingController(scaComponentReferenceProcessor).bindFc("intent-loader", assemblyFactoryManager.getFcInterface("composite-manager"));
		Fractal.getBindingController(scaComponentPropertyProcessor).bindFc("property-types-sca-property-type-java", scaPropertyTypeJavaProcessor.getFcInterface("property-type-processor"));
		Fractal.getBindingController(scaComponentPropertyProcessor).bindFc("property-types-sca-property-type-xsd", scaPropertyTypeXsdProcessor.getFcInterface("property-type-processor"));
		// The implementation processor has three targets, selected by the collection suffixes:
		// composite, java and the fractal implementation processor.
		Fractal.getBindingController(scaImplementationProcessor).bindFc("implementations-sca-implementation-composite", scaImplementationCompositeProcessor.getFcInterface("implementation-processor"));
		Fractal.getBindingController(scaImplementationProcessor).bindFc("implementations-sca-implementation-java", scaImplementationJavaProcessor.getFcInterface("implementation-processor"));
		Fractal.getBindingController(scaImplementationProcessor).bindFc("implementations-frascati-implementation-fractal", frascatiImplementationFractalProcessor.getFcInterface("implementation-processor"));
		// This closes a loop. The composite processor calls the component processor, which calls
		// the implementation processor, which calls the implementation-composite processor, which
		// calls the composite processor again. Nested composites are handled by that recursion.
		Fractal.getBindingController(scaImplementationCompositeProcessor).bindFc("composite-processor", scaCompositeProcessor.getFcInterface("composite-processor"));
		// The Java implementation processor creates components through the component-factory
		// internal interface. That call leaves assemblyFactory and reaches componentFactory.
		Fractal.getBindingController(scaImplementationJavaProcessor).bindFc("component-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("component-factory"));
		// Only one interface processor (Java) is registered under "interfaces-". Two binding
		// processors are registered under "bindings-": SCA and REST.
		Fractal.getBindingController(scaInterfaceProcessor).bindFc("interfaces-sca-interface-java", scaInterfaceJavaProcessor.getFcInterface("interface-processor"));
		Fractal.getBindingController(scaBindingProcessor).bindFc("bindings-sca-binding-sca", scaBindingScaProcessor.getFcInterface("binding-processor"));
		Fractal.getBindingController(scaBindingProcessor).bindFc("bindings-frascati-binding-rest", frascatiBindingRestProcessor.getFcInterface("binding-processor"));
		// The SCA binding processor reaches the manager's composite-manager interface under that
		// same name, not as intent-loader.
		Fractal.getBindingController(scaBindingScaProcessor).bindFc("composite-manager", assemblyFactoryManager.getFcInterface("composite-manager"));
		// Route of a REST binding request: it goes through assemblyFactory's binding-factory
		// client to bindingFactoryComposite, then to bindingFactory, which uses pluginResolver.
		Fractal.getBindingController(frascatiBindingRestProcessor).bindFc("binding-factory", Fractal.getContentController(assemblyFactory).getFcInternalInterface("binding-factory"));
		// parserComposite exports four services, one from each of four children.
		// scaParserComposite is the only child that exports nothing through it.
		Fractal.getBindingController(parserComposite).bindFc("component-type-parser", componentTypeParser.getFcInterface("component-type-parser"));
		Fractal.getBindingController(parserComposite).bindFc("composite-parser", compositeParserComposite.getFcInterface("composite-parser"));
		Fractal.getBindingController(parserComposite).bindFc("constraining-type-parser", constrainingTypeParser.getFcInterface("constraining-type-parser"));
		Fractal.getBindingController(parserComposite).bindFc("contribution-parser", contributionParser.getFcInterface("contribution-parser"));
		// Every parser outside compositeParserComposite binds sca-parser directly to its sibling
		// scaParserComposite. So do compositeParserComposite's own client and
		// constrainingTypeParser. As a result one SCA parser instance serves the whole parser
		// subtree.
		Fractal.getBindingController(componentTypeParser).bindFc("sca-parser", scaParserComposite.getFcInterface("sca-parser"));
		Fractal.getBindingController(compositeParserComposite).bindFc("composite-parser", compositeParser.getFcInterface("composite-parser"));
		Fractal.getBindingController(compositeParserComposite).bindFc("sca-parser", scaParserComposite.getFcInterface("sca-parser"));
		Fractal.getBindingController(compositeParserComposite).bindFc("constraining-type-parser", constrainingTypeParser.getFcInterface("constraining-type-parser"));
		// Inside compositeParserComposite, compositeParser and includeResolver reach the SCA
		// parser through the internal interface. That internal interface leads out through
		// compositeParserComposite's own sca-parser client, which is bound to scaParserComposite.
		Fractal.getBindingController(compositeParser).bindFc("sca-parser", Fractal.getContentController(compositeParserComposite).getFcInternalInterface("sca-parser"));
		// compositeParser knows only the first resolver. The chain order is include, constraining
		// type, implementation composite, java, java interface, callback, component reference
		// target, promote, composite interface, authentication and autowire.
		Fractal.getBindingController(compositeParser).bindFc("resolvers-sca-include-resolver", includeResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(includeResolver).bindFc("sca-parser", Fractal.getContentController(compositeParserComposite).getFcInternalInterface("sca-parser"));
		Fractal.getBindingController(includeResolver).bindFc("next-resolver", constrainingTypeResolver.getFcInterface("composite-resolver"));
		// Reaches constrainingTypeParser, which sits outside compositeParserComposite, through the
		// internal interface and the outward constraining-type-parser binding.
		Fractal.getBindingController(constrainingTypeResolver).bindFc("constraining-type-parser", Fractal.getContentController(compositeParserComposite).getFcInternalInterface("constraining-type-parser"));
		Fractal.getBindingController(constrainingTypeResolver).bindFc("next-resolver", implementationCompositeResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(implementationCompositeResolver).bindFc("composite-parser", compositeParser.getFcInterface("composite-parser"));
		Fractal.getBindingController(implementationCompositeResolver).bindFc("next-resolver", javaResolver.getFcInterface("composite-resolver"));
		// The remaining next-resolver bindings finish the chain one link per line. Reordering them
		// changes the order in which resolvers see a parsed composite.
		Fractal.getBindingController(javaResolver).bindFc("next-resolver", javaInterfaceResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(javaInterfaceResolver).bindFc("next-resolver", callbackResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(callbackResolver).bindFc("next-resolver", componentReferenceTargetResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(componentReferenceTargetResolver).bindFc("next-resolver", promoteResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(promoteResolver).bindFc("next-resolver", compositeInterfaceResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(compositeInterfaceResolver).bindFc("next-resolver", authenticationResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(authenticationResolver).bindFc("next-resolver", autowireResolver.getFcInterface("composite-resolver"));
		Fractal.getBindingController(constrainingTypeParser).bindFc("sca-parser", scaParserComposite.getFcInterface("sca-parser"));
		Fractal.getBindingController(contributionParser).bindFc("sca-parser", scaParserComposite.getFcInterface("sca-parser"));
		// scaParserComposite exports scaParser's sca-parser service. scaParser reads two metamodel
		// providers, one per collection suffix.
		Fractal.getBindingController(scaParserComposite).bindFc("sca-parser", scaParser.getFcInterface("sca-parser"));
		Fractal.getBindingController(scaParser).bindFc("metamodels-sca-metamodel", scaMetamodel.getFcInterface("metamodel-provider"));
		Fractal.getBindingController(scaParser).bindFc("metamodels-sca-metamodel-frascati", frascatiMetamodel.getFcInterface("metamodel-provider"));
		// componentFactory backs all three exports of componentFactoryComposite. assemblyFactory
		// uses component-factory and type-factory, and both the root and assemblyFactory use
		// membrane-generation.
		Fractal.getBindingController(componentFactoryComposite).bindFc("component-factory", componentFactory.getFcInterface("component-factory"));
		Fractal.getBindingController(componentFactoryComposite).bindFc("type-factory", componentFactory.getFcInterface("type-factory"));
		Fractal.getBindingController(componentFactoryComposite).bindFc("membrane-generation", componentFactory.getFcInterface("membrane-generation"));
		// The factory hands membrane generation to bralaraComposite, which forwards it to the
		// bralara component at line 435. The factory's own "membrane-generation" server interface
		// is what gets exported at line 432.
		Fractal.getBindingController(componentFactory).bindFc("delegate-membrane-generation", bralaraComposite.getFcInterface("membrane-generation"));
		// This "tinfi-oo" suffix refers to tinfiOoMembrane, the provider that is a sibling of
		// componentFactory. It is bound as a bootstrap class provider, not as a generator.
		Fractal.getBindingController(componentFactory).bindFc("fractal-bootstrap-class-providers-tinfi-oo", tinfiOoMembrane.getFcInterface("fractal-bootstrap-class-provider"));
		Fractal.getBindingController(bralaraComposite).bindFc("membrane-generation", bralara.getFcInterface("membrane-generation"));
		// Here "tinfi-oo" names the generator from line 273, which sits in bralaraComposite. The
		// two components named "tinfi-oo" share a name but have different parents.
		Fractal.getBindingController(bralara).bindFc("generators-tinfi-oo", tinfiOoGenerator.getFcInterface("bralara-generator-class-provider"));
		// bralara compiles through jdtCompiler, its sibling in bralaraComposite, which was
		// configured with the "JDT" compiler property.
		Fractal.getBindingController(bralara).bindFc("compiler-provider", jdtCompiler.getFcInterface("compiler-provider"));
		Fractal.getBindingController(bindingFactoryComposite).bindFc("binding-factory", bindingFactory.getFcInterface("binding-factory"));
		// pluginResolver is reached only through bindingFactory. bindingFactoryComposite exports
		// nothing else.
		Fractal.getBindingController(bindingFactory).bindFc("plugin-resolver", pluginResolver.getFcInterface("plugin-resolver"));
	}

	/**
	 * Each call builds a completely new tree, replaces every field and returns the new root.
	 * InstantiationException and unchecked exceptions pass through unchanged. Any other exception
	 * is wrapped in a ChainedInstantiationException with no component and a message made of the
	 * class name and the original message. For example, NoSuchInterfaceException with message "x"
	 * becomes "org.objectweb.fractal.api.NoSuchInterfaceException: x". A null message shows up as
	 * "null" through string concatenation.
	 */
	public Component newFcInstance() throws InstantiationException {
		try {
			newFcInstance0();
		} catch (InstantiationException e) {
			throw e;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new ChainedInstantiationException(e, null, e.getClass().getName()+ ": " + e.getMessage());
		}
		return frascatiComposite;
	}

	/**
	 * Builds a new component type on each call. It lists four interfaces whose three boolean flags
	 * are all false: server, mandatory and single. Their names match the four root exports bound
	 * in newFcInstance0. Factory.getFcInstanceType declares no checked exception, so an
	 * InstantiationException from building the type is rethrown wrapped in an unchecked runtime
	 * exception.
	 */
	public Type getFcInstanceType() {
		try {
			return new BasicComponentType(new InterfaceType[] { new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", false, false, false), new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", false, false, false), new BasicInterfaceType("membrane-generation", "org.ow2.frascati.component.factory.api.MembraneGeneration", false, false, false), new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", false, false, false) });
		} catch (InstantiationException e) {
			throw new org.objectweb.fractal.bralara.runtime.RuntimeException(e);
		}
	}
}
