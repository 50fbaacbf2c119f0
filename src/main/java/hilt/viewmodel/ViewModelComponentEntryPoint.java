/*
 * Extends FactoryEntryPoint and declares no members of its own.
 */
package hilt.viewmodel;

public interface ViewModelComponentEntryPoint extends HiltViewModelFactory.FactoryEntryPoint {
}
