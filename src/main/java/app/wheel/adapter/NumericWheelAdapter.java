/*
 * Wheel items for an inclusive integer range, where index i maps to minValue + i. For example,
 * 1..12 gives 12 items, with index 0 being 1. Out-of-range indices return 0.
 */
package app.wheel.adapter;

public class NumericWheelAdapter implements WheelAdapter
{

  public int minValue;
  public int maxValue;

  public NumericWheelAdapter(int minValue, int maxValue)
  {
    this.minValue = minValue;
    this.maxValue = maxValue;
  }

  @Override
  public Object getItem(int index)
  {
    if (index >= 0 && index < getItemsCount())
    {
      return minValue + index;
    }
    return 0;
  }

  @Override
  public int getItemsCount()
  {
    return maxValue - minValue + 1;
  }

  @Override
  public int indexOf(Object o)
  {
    return (Integer) o - minValue;
  }
}
